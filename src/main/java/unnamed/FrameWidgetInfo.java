package unnamed;

/**
 * A frame widget on the desktop: its id and the frame it shows. A tap opens the frame editor.
 */
public final class FrameWidgetInfo {
    public final int widgetId;
    public final String frameName;

    public FrameWidgetInfo(int widgetId, String frameName) {
        this.widgetId = widgetId;
        this.frameName = frameName;
    }
}
