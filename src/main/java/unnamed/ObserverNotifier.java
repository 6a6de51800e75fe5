/*
 * Broadcasts item change, insert, remove and move notifications to each DataObserver registered
 * through the inherited Observable list. Registration and unregistration use Observable's own
 * methods.
 */
package unnamed;

import android.database.Observable;

public final class ObserverNotifier extends Observable {
    
    public final boolean hasObservers() {
        return !mObservers.isEmpty();
    }
    
    public final void dispatchChanged() {
        // Walks from the last observer to the first, so an observer that unregisters itself during
        // its callback does not shift the indices still to be visited. Every registered observer
        // must be a DataObserver or the cast fails.
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            ((DataObserver) mObservers.get(i)).onChanged();
        }
    }
    
    public final void dispatchRangeChanged(int positionStart, int itemCount) {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            ((DataObserver) mObservers.get(i)).onItemRangeChanged(positionStart, itemCount);
        }
    }
    
    public final void dispatchRangeInserted(int positionStart, int itemCount) {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            ((DataObserver) mObservers.get(i)).onItemRangeInserted(positionStart, itemCount);
        }
    }
    
    public final void dispatchRangeRemoved(int positionStart, int itemCount) {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            ((DataObserver) mObservers.get(i)).onItemRangeRemoved(positionStart, itemCount);
        }
    }
    
    public final void dispatchMoved(int fromPosition, int toPosition) {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            ((DataObserver) mObservers.get(i)).onItemRangeMoved(fromPosition, toPosition);
        }
    }
}
