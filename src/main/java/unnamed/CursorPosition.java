package unnamed;

/** Where a cursor may be placed: the length of the text it moves in. */
public final class CursorPosition {
    public final int textLength;

    public CursorPosition(int textLength) {
        this.textLength = textLength;
    }
}
