package unnamed;

/** Gives the key an item is grouped and compared by. */
public interface KeyFunction {
    Object keyOf(Object item);
}
