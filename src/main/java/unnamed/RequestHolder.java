package unnamed;

/** A pooled request: the model it loads and the size it loads it at. */
public final class RequestHolder {
    public Object model;
    public int width;
    public int height;
}
