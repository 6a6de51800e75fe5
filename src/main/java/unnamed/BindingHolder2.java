package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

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

    /** The root view of the binding's layout. */
    public View getRoot() {
        return mRoot;
    }

    /**
     * The views of an inflated layout by their slots in the binding: the root from its
     * "layout/<name>_N" tag, views tagged "binding_N", and views whose id viewsWithIds gives a
     * slot. An included layout's root (a "layout/..." tag below the root) takes its slot by id,
     * and its own views stay for its own binding. The includes argument is not read: an included
     * layout's binding is made from its root view.
     */
    public static Object[] mapBindings(View root, int count, Object includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[count];
        mapView(root, true, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapView(View view, boolean isRoot, Object[] bindings, SparseIntArray viewsWithIds) {
        Object tag = view.getTag();
        String text = tag instanceof String ? (String) tag : "";
        boolean includedRoot = !isRoot && text.startsWith("layout");
        int slot = -1;
        if (isRoot && text.startsWith("layout")) {
            slot = Integer.parseInt(text.substring(text.lastIndexOf('_') + 1));
        } else if (text.startsWith("binding_")) {
            slot = Integer.parseInt(text.substring("binding_".length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            slot = viewsWithIds.get(view.getId(), -1);
        }
        if (slot >= 0 && bindings[slot] == null) {
            bindings[slot] = view;
        }
        if (view instanceof ViewGroup && !includedRoot) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapView(group.getChildAt(i), false, bindings, viewsWithIds);
            }
        }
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

    /** Writes the bound data to the views; a layout without variables has nothing to write. */
    protected void executeBindings() {
    }
}
