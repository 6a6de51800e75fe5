package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Stand-in for Compose foundation's Android overscroll effect as its drawer reads it: the container
 * size, the pointer's place in it, and a state that a draw reads and that invalidate changes.
 */
public class OverscrollState {
    public final MutableState invalidationState =
            SnapshotStateKt.mutableStateOf(kotlin.Unit.INSTANCE, SnapshotStateKt.neverEqualPolicy());
    public long size;
    /** The pointer position as a packed Offset, or null when no pointer is down. */
    public Long pointerPosition;

    public void updateSize(long size) {
        this.size = size;
    }

    /** The pointer's position as a fraction of the size (the centre without a pointer), packed as an Offset. */
    public long displacement() {
        float width = SizeMath.getWidth(size);
        float height = SizeMath.getHeight(size);
        float x = pointerPosition != null ? OffsetMath.getX(pointerPosition) : width / 2;
        float y = pointerPosition != null ? OffsetMath.getY(pointerPosition) : height / 2;
        return OffsetUtil.pack(x / width, y / height);
    }

    public void invalidate() {
        invalidationState.setValue(kotlin.Unit.INSTANCE);
    }
}
