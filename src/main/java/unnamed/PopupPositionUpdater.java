/*
 * Zero-argument action that recomputes a popup's offset. It passes the anchor bounds, window size,
 * host's parent layout direction and popup content size to the host's position provider. It then
 * writes the packed long result into the shared PositionResult, so each call overwrites the
 * previous offset.
 */
package unnamed;

public final class PopupPositionUpdater extends kotlin.jvm.internal.Lambda implements Action {
    public final long popupContentSize;
    public final PositionResult result;
    public final PopupHost host;
    public final IntBounds anchorBounds;
    public final long windowSize;

    public PopupPositionUpdater(PositionResult positionResult, PopupHost popupHost, IntBounds intRect, long j, long j2) {
        super(0);
        this.result = positionResult;
        this.host = popupHost;
        this.anchorBounds = intRect;
        this.windowSize = j;
        this.popupContentSize = j2;
    }

    @Override
    public final Object invoke() {
        long calculatePosition = this.host.getPositionProvider().calculatePosition(this.anchorBounds, this.windowSize, this.host.getParentLayoutDirection(), this.popupContentSize);
        this.result.offset = calculatePosition;
        return kotlin.Unit.INSTANCE;
    }
}
