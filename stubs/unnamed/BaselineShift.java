package unnamed;

/** Stand-in for Compose ui-text's BaselineShift: the shift as a fraction of the line's ascent. */
public final class BaselineShift {
    public final float a;

    public BaselineShift(float a) {
        this.a = a;
    }
}
