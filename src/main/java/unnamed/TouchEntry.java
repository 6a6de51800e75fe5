package unnamed;

/** One pointer of a touch: its id and whether it is down. */
public final class TouchEntry {
    public final long id;
    public final boolean down;

    public TouchEntry(long id, boolean down) {
        this.id = id;
        this.down = down;
    }
}
