package unnamed;

/** Binds an item's holder for a position. */
public interface ItemBindTarget {
    void bind(ItemHolder holder, int position);
}
