/*
 * Forwards list change events to a RecyclerView adapter as notifications; when delegate is null or
 * not an adapter, as in sInstance, each event is dropped.
 */
package unnamed;

import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Passes list changes on to the adapter in delegate; value holds what the changes are about.
 */
public class MultiTypeHolder implements ListUpdateCallback {
    /** A holder with no adapter and no value. */
    public static final MultiTypeHolder sInstance = new MultiTypeHolder(null, null);

    public final Object delegate;
    public Object value;

    public MultiTypeHolder(Object delegate, Object value) {
        this.delegate = delegate;
        this.value = value;
    }

    /**
     * The instanceof test yields null for a null delegate too.
     */
    private RecyclerView.Adapter adapter() {
        return delegate instanceof RecyclerView.Adapter ? (RecyclerView.Adapter) delegate : null;
    }

    @Override
    public void onInserted(int position, int count) {
        if (adapter() != null) {
            adapter().notifyItemRangeInserted(position, count);
        }
    }

    @Override
    public void onRemoved(int position, int count) {
        if (adapter() != null) {
            adapter().notifyItemRangeRemoved(position, count);
        }
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        // A move covers a single item, so unlike the other events it takes no count.
        if (adapter() != null) {
            adapter().notifyItemMoved(fromPosition, toPosition);
        }
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        // The payload is passed on so the adapter can bind a partial change; a null payload asks
        // for a full rebind.
        if (adapter() != null) {
            adapter().notifyItemRangeChanged(position, count, payload);
        }
    }
}
