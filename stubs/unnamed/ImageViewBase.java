/* Stand-in for android-gif-drawable's GifViewAttributes, which the library keeps package-private. */
package unnamed;

import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageViewBase {
    public ImageViewBase(ImageView view, AttributeSet attributes, int defStyle) {
    }

    public ImageViewBase() {
    }
}
