package unnamed;

/**
 * Receives the icon-pack options fetched for the manager's key, and hands them to the section;
 * a failed fetch falls back to the options shipped with the app.
 */
public final class OptionsCallback {
    public final IconPackManager manager;
    public final DispatchHolder holder;

    public OptionsCallback(IconPackManager manager, DispatchHolder holder) {
        this.manager = manager;
        this.holder = holder;
    }

    /** The fetched options, as JSON. */
    public void onResult(String json) {
        try {
            manager.loadData(json, holder);
        } catch (RuntimeException e) {
            onFail(e);
        }
    }

    public void onFail(Exception error) {
        manager.fallbackOptions(holder);
    }
}
