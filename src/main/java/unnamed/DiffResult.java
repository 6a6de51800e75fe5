package unnamed;

import java.util.ArrayList;
import java.util.ArrayDeque;

/**
 * The result of comparing two lists: the matching ranges, in order, and a status word for each
 * item of either list (low four bits flags, the rest the matching position in the other list).
 */
public final class DiffResult {
    public final ArrayList<DiffRange> ranges;
    public final int[] oldItemStatuses;
    public final int[] newItemStatuses;
    public final int oldListSize;
    public final int newListSize;
    public final DelegatingCallbacks callback;

    public DiffResult(ArrayList<DiffRange> ranges, int[] oldItemStatuses, int[] newItemStatuses,
            DelegatingCallbacks callback) {
        this.ranges = ranges;
        this.oldItemStatuses = oldItemStatuses;
        this.newItemStatuses = newItemStatuses;
        this.oldListSize = oldItemStatuses.length;
        this.newListSize = newItemStatuses.length;
        this.callback = callback;
    }

    /**
     * Takes out the waiting move seen at the position on the given side, or returns null. The
     * waiting moves after it are shifted by the update just made: one down for a removal, one up
     * for an insertion.
     */
    public static DiffSnake findAndRemoveMatchingUpdate(ArrayDeque<DiffSnake> updates, int position,
            boolean removal) {
        return ListDiff.removeMatching(updates, position, removal);
    }
}
