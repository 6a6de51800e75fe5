package unnamed;

/** A set of flags, as bits of an int. */
public final class Flags {
    public final int bits;

    public Flags(int bits) {
        this.bits = bits;
    }

    public boolean has(int flag) {
        return (bits & flag) == flag;
    }
}
