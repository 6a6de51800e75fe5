package unnamed;

/**
 * A move seen from one side only while updates are dispatched, kept until its other side turns
 * up: the item's position in the list it was seen in, its position counted from the end of the
 * partly updated list, and whether it was seen as a removal.
 */
public final class DiffSnake {
    public final int position;
    public int currentPosition;
    public final boolean removal;

    public DiffSnake(int position, int currentPosition, boolean removal) {
        this.position = position;
        this.currentPosition = currentPosition;
        this.removal = removal;
    }
}
