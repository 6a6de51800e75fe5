package unnamed;

public interface ItemBinder {
    /**
     * Single-method callback that binds an ItemHolder with an int argument.
     */
    void bind(ItemHolder holder, int i);
}
