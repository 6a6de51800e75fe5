package unnamed;

/** One entry read from a parcel: an int and a long. */
public final class ParcelEntry {
    public final int key;
    public final long value;

    public ParcelEntry(int key, long value) {
        this.key = key;
        this.value = value;
    }
}
