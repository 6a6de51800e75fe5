package unnamed;

/** Marker values that sparse arrays put in a slot whose entry was removed. */
public final class Placeholders {
    public static final Object DELETED = new Object();

    private Placeholders() {
    }
}
