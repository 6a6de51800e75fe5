package unnamed;

/** An element of an ElementVector: a value. */
public final class VectorEntry {
    public Object value;
}
