package unnamed;

import android.view.View;
import android.widget.ImageView;

/** A photo place of a widget: the image view it fills and the widget view it belongs to. */
public class PhotoSlot {
    public final ImageView imageView;
    public final View widgetView;

    public PhotoSlot(ImageView imageView, View widgetView) {
        this.imageView = imageView;
        this.widgetView = widgetView;
    }
}
