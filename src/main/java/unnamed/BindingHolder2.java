package unnamed;

import android.view.View;

/**
 * The base of the app's view bindings: the views of a layout, bound to their data. A rebind
 * requested while the root is off screen waits until it is attached again.
 */
public abstract class BindingHolder2 {
    /** Rebinds a binding whose root was off screen once the root is attached again. */
    public static final View.OnAttachStateChangeListener ROOT_REATTACHED_LISTENER =
            new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    Object binding = v.getTag(R.id.binding_holder);
                    if (binding instanceof BindingHolder2) {
                        ((BindingHolder2) binding).rebindRunnable.run();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            };

    public final View mRoot;
    boolean pendingRebind;
    private final Runnable rebindRunnable = new UiRunnable(29, this);

    protected BindingHolder2(View root) {
        mRoot = root;
        root.setTag(R.id.binding_holder, this);
    }

    /** The generated bindings' form: the count of observed fields and the binding component are unused. */
    protected BindingHolder2(int localFieldCount, View root, Object bindingComponent) {
        this(root);
    }

    /** Marks the view as the root of this binding. */
    protected void setRootTag(View root) {
        root.setTag(R.id.binding_holder, this);
    }

    /** Whether data changed since the views were last written. */
    public boolean hasPendingBindings() {
        return pendingRebind;
    }

    /** Clears the binding's pending-rebind mark; returns the new value, false. */
    public static boolean access$202(BindingHolder2 binding) {
        binding.pendingRebind = false;
        return false;
    }

    /**
     * Drops what bindings that are gone left behind. A binding here holds nothing beyond its own
     * views, so there is nothing to drop.
     */
    public static void _access$300() {
    }

    /** Rebinds on the root's next frame; a request while one is pending is merged into it. */
    protected void requestRebind() {
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        mRoot.post(rebindRunnable);
    }

    /** Writes the data to the views now. */
    public void executePendingBindings() {
        executeBindings();
    }

    protected abstract void executeBindings();
}
