package unnamed;

/** A fixed-size buffer: items is the storage and count how many of them are filled. */
public final class ItemBuffer {
    public final Object[] items;
    public int count;

    public ItemBuffer(Object[] items) {
        this.items = items;
    }
}
