package unnamed;

import com.welrovan.cmnwidgetsdk.bean.ViewInfo;

/**
 * A tap area of a compose widget, in pixels of the widget container: the layer type that decides
 * what a tap opens, and the view config it was made from (null for whole layers).
 */
public final class PanelWidgetRegion {
    public final String type;
    public final ViewInfo info;
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public PanelWidgetRegion(String type, ViewInfo info, float left, float top, float right, float bottom) {
        this.type = type;
        this.info = info;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
