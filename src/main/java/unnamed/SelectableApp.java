package unnamed;

/**
 * An app in an app selection list: its key (the component it stands for) and whether it is
 * selected.
 */
public final class SelectableApp {
    public final String key;
    public boolean selected;

    public SelectableApp(String key, boolean selected) {
        this.key = key;
        this.selected = selected;
    }
}
