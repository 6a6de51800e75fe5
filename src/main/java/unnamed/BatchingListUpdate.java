package unnamed;

import androidx.recyclerview.widget.BatchingListUpdateCallback;
import androidx.recyclerview.widget.ListUpdateCallback;

/**
 * Merges consecutive list updates of the same kind that touch adjacent positions into one, and
 * hands them on to a callback; {@link #dispatchLastEvent()} sends the one still held.
 */
public final class BatchingListUpdate extends BatchingListUpdateCallback {
    public BatchingListUpdate(ListUpdateCallback callback) {
        super(callback);
    }

    public void onChanged(int position, int count) {
        onChanged(position, count, null);
    }
}
