package unnamed;

import android.widget.ImageView;

/**
 * An image slot of a digit clock (H1, H2, m1 or m2) and the colour whose digit art it shows.
 */
public final class ClockDigitImage {
    public final ImageView imageView;
    public final int colorKey;

    public ClockDigitImage(ImageView imageView, int colorKey) {
        this.imageView = imageView;
        this.colorKey = colorKey;
    }
}
