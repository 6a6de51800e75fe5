package unnamed;

/** A resource that gives back what it holds when it is no longer used. */
public interface RecyclableResource {
    void recycle();
}
