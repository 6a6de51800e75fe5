package unnamed;

public interface ItemBinder {
    /**
     * Single-method callback that binds a BindableHolder with an int argument.
     */
    void bind(BindableHolder holder, int i);
}
