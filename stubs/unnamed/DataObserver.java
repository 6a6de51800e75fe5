/* Stand-in for recyclerview's adapter data observer in the form ObserverNotifier calls it. */
package unnamed;

public abstract class DataObserver {
    public void onChanged() {
    }

    public void onItemRangeChanged(int positionStart, int itemCount) {
    }

    public void onItemRangeInserted(int positionStart, int itemCount) {
    }

    public void onItemRangeRemoved(int positionStart, int itemCount) {
    }

    public void onItemRangeMoved(int fromPosition, int toPosition) {
    }
}
