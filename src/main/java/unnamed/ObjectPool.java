package unnamed;

/** The bound of a pool of objects kept for reuse; its users only create it. */
public final class ObjectPool {
    public final int maxSize;

    public ObjectPool(int maxSize) {
        this.maxSize = maxSize;
    }
}
