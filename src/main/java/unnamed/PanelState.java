package unnamed;

/** A panel of a window: its feature id and the menu it shows. */
public final class PanelState {
    public final int featureId;
    public MenuModel menu;

    public PanelState(int featureId) {
        this.featureId = featureId;
    }
}
