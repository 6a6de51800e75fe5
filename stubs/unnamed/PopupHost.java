package unnamed;

/** Stand-in for Compose ui's popup layout as the position update reads it: its position provider and its parent's direction. */
public final class PopupHost {
    private final PopupPositionProvider positionProvider;
    private final LayoutDirection parentLayoutDirection;

    public PopupHost(PopupPositionProvider positionProvider, LayoutDirection parentLayoutDirection) {
        this.positionProvider = positionProvider;
        this.parentLayoutDirection = parentLayoutDirection;
    }

    public PopupPositionProvider getPositionProvider() {
        return positionProvider;
    }

    public LayoutDirection getParentLayoutDirection() {
        return parentLayoutDirection;
    }
}
