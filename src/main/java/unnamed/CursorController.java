package unnamed;

/** Places the cursor or selection handle in a text, and keeps how the selection shows. */
public final class CursorController {
    public SelectionType mode = SelectionType.Selection;
    public long offset = -1;

    public void setMode(SelectionType mode) {
        this.mode = mode;
    }

    /**
     * Moves the handle to the offset, kept within the text; BEFORE and AFTER step one character
     * back or on. Returns the new offset, or -1 when there is no text to place it in.
     */
    public static long resolve(CursorController controller, CursorPosition position, long offset,
            boolean isStartHandle, boolean adjust, Direction direction, boolean extend) {
        if (position == null || position.textLength <= 0) {
            return -1;
        }
        long target = offset;
        if (direction == Direction.BEFORE) {
            target--;
        } else if (direction == Direction.AFTER) {
            target++;
        }
        target = Math.max(0, Math.min(position.textLength, target));
        controller.offset = target;
        return target;
    }
}
