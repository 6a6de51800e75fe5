package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.welrovan.cmnwidgetsdk.ComposeWidgetView;

/**
 * A photo in a compose widget; a tap lets the user pick another photo for it.
 */
public final class WidgetPhotoView extends ImageView {
    public final ComposeWidgetView widgetView;

    public WidgetPhotoView(Context context, ComposeWidgetView widgetView) {
        super(context);
        this.widgetView = widgetView;
        setScaleType(ScaleType.CENTER_CROP);
        setOnClickListener(new ClickRouter(4, this));
    }
}
