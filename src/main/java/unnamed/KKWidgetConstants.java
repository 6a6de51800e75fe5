package unnamed;

/**
 * Values shared by the launcher's own widgets.
 */
public final class KKWidgetConstants {
    /** The state of a widget that has not been configured. */
    public static final int DEFAULT_STATE = 0;

    private KKWidgetConstants() {
    }
}
