package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

/** One sample icon of the shape settings screen: its view and the icon it shows. */
public final class IconSlot {
    public final ImageView view;
    public Bitmap icon;

    public IconSlot(ImageView view) {
        this.view = view;
    }
}
