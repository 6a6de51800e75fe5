package unnamed;

import java.util.ArrayList;

/**
 * Hands each item-change callback of a list diff on to the listeners registered with it, in
 * registration order.
 */
public class DelegatingCallbacks {
    /** Told that the item at an old position matches the changed item at a new position. */
    public interface ItemChangeListener {
        void onItemChanged(int oldPosition, int newPosition);
    }

    private final ArrayList<ItemChangeListener> listeners;

    public DelegatingCallbacks(int initialCapacity) {
        listeners = new ArrayList<>(initialCapacity);
    }

    public void addListener(ItemChangeListener listener) {
        listeners.add(listener);
    }

    public void onItemChanged(int oldPosition, int newPosition) {
        for (ItemChangeListener listener : listeners) {
            listener.onItemChanged(oldPosition, newPosition);
        }
    }
}
