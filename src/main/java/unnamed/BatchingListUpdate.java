package unnamed;

import androidx.recyclerview.widget.ListUpdateCallback;

/**
 * Merges consecutive list updates of the same kind that touch adjacent positions into one, and
 * hands them on to a callback; {@link #dispatchLastEvent()} sends the one still held.
 */
public final class BatchingListUpdate {
    private static final int NONE = 0;
    private static final int ADD = 1;
    private static final int REMOVE = 2;
    private static final int CHANGE = 3;

    private final ListUpdateCallback callback;
    private int lastType = NONE;
    private int lastPosition = -1;
    private int lastCount = -1;

    public BatchingListUpdate(ListUpdateCallback callback) {
        this.callback = callback;
    }

    public void dispatchLastEvent() {
        switch (lastType) {
            case ADD:
                callback.onInserted(lastPosition, lastCount);
                break;
            case REMOVE:
                callback.onRemoved(lastPosition, lastCount);
                break;
            case CHANGE:
                callback.onChanged(lastPosition, lastCount, null);
                break;
            default:
                break;
        }
        lastType = NONE;
    }

    public void onInserted(int position, int count) {
        if (lastType == ADD && position >= lastPosition && position <= lastPosition + lastCount) {
            lastCount += count;
            lastPosition = Math.min(position, lastPosition);
            return;
        }
        dispatchLastEvent();
        lastPosition = position;
        lastCount = count;
        lastType = ADD;
    }

    public void onRemoved(int position, int count) {
        if (lastType == REMOVE && lastPosition >= position && lastPosition <= position + count) {
            lastCount += count;
            lastPosition = position;
            return;
        }
        dispatchLastEvent();
        lastPosition = position;
        lastCount = count;
        lastType = REMOVE;
    }

    public void onMoved(int fromPosition, int toPosition) {
        dispatchLastEvent();
        callback.onMoved(fromPosition, toPosition);
    }

    public void onChanged(int position, int count) {
        if (lastType == CHANGE && !(position > lastPosition + lastCount || position + count < lastPosition)) {
            int end = Math.max(position + count, lastPosition + lastCount);
            lastPosition = Math.min(position, lastPosition);
            lastCount = end - lastPosition;
            return;
        }
        dispatchLastEvent();
        lastPosition = position;
        lastCount = count;
        lastType = CHANGE;
    }
}
