package unnamed;

/**
 * The widget config preferences ("widget_cfg_pref_name"). Callers read {@link #initToken} before
 * they write a widget's config, which makes sure this class is initialised; it carries no state.
 */
public final class WidgetConfigPrefs {
    public static final int initToken;

    static {
        initToken = 0;
    }

    private WidgetConfigPrefs() {
    }
}
