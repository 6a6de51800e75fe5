package unnamed;

/** Tells whether two items stand for the same thing, and whether they look the same. */
public interface ItemComparator {
    boolean sameItem(Object oldItem, Object newItem);

    boolean sameContent(Object oldItem, Object newItem);
}
