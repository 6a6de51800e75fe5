package unnamed;

/** Stand-in for Compose ui's PopupPositionProvider: where a popup goes, as a packed IntOffset. */
public interface PopupPositionProvider {
    long calculatePosition(IntBounds anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize);
}
