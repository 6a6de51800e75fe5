/*
 * Adapts an ItemBindTarget to the ItemBinder interface by forwarding each bind call with the
 * holder and position unchanged.
 */
package unnamed;

public final class DelegatingListener implements ItemBinder {
    public final ItemBindTarget target;

    public DelegatingListener(ItemBindTarget target) {
        this.target = target;
    }

    @Override
    public final void bind(ItemHolder itemHolder, int i) {
        this.target.bind(itemHolder, i);
    }
}
