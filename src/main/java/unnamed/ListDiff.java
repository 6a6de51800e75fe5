/*
 * Turns a list of matching diagonal ranges between an old and a new list into per-position status
 * arrays. The constructor pads the ranges with a leading and a trailing sentinel, then marks every
 * position covered by a range with its partner position and a contents flag. After that it
 * searches the gaps between ranges for moved items. removeMatching is a separate helper that pulls
 * one entry from a queue and shifts the positions of the entries after it.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class ListDiff {
    public final ArrayList diagonals;
    public final int oldListSize;
    /**
     * Must have at least oldListSize slots. A 0 left after construction means the old item was
     * neither on a range nor matched as a move.
     */
    public final int[] oldStatuses;
    public final int[] newStatuses;
    public final boolean detectMoves;
    public final DiffMoveListener callback;
    public final int newListSize;

    public ListDiff(DiffMoveListener listener, ArrayList ranges, int[] oldStatuses, int[] newStatuses) {
        boolean startsAtOrigin;
        // ranges is kept as diagonals and receives the sentinels added below, so the caller's list
        // is changed in place.
        this.diagonals = ranges;
        this.oldStatuses = oldStatuses;
        this.newStatuses = newStatuses;
        Arrays.fill(oldStatuses, 0);
        Arrays.fill(newStatuses, 0);
        this.callback = listener;
        DiffOwner owner = (DiffOwner) listener.delegate;
        this.oldListSize = owner.oldItems.size();
        this.newListSize = owner.newItems.size();
        this.detectMoves = true;
        if (ranges.isEmpty()) {
            startsAtOrigin = false;
        } else {
            startsAtOrigin = 0 == ((DiffRange) ranges.get(0)).oldStart && 0 == ((DiffRange) ranges.get(0)).newStart;
        }
        if (!startsAtOrigin) {
            ranges.add(0, new DiffRange(0, 0, 0));
        }
        // The trailing zero-size range at (oldListSize, newListSize) closes the last gap, so old
        // items after the final real range are still scanned.
        ranges.add(new DiffRange(this.oldListSize, this.newListSize, 0));
        Iterator it = ranges.iterator();
        while (it.hasNext()) {
            DiffRange range = (DiffRange) it.next();
            // Zero-size sentinels skip this loop, so only real ranges mark positions.
            for (int i = 0; i < range.size; i++) {
                int oldPos = range.oldStart + i;
                int newPos = range.newStart + i;
                int flag = listener.areContentsSame(oldPos, newPos) ? 1 : 2;
                // The partner position sits above the low 4 flag bits. For example, newPos 5 with
                // flag 1 is stored as 5<<4 | 1 = 81. Flag 1 means contents same, flag 2 means not.
                oldStatuses[oldPos] = (newPos << 4) | flag;
                newStatuses[newPos] = (oldPos << 4) | flag;
            }
        }
        if (!this.detectMoves) {
            return;
        }
        // Looks for a matching new position for every old item that is not on a range.
        int position = 0;
        // For example, with one range (0,0,2) and 4 old and 3 new items, old positions 2 and 3 are
        // each tried against new position 2 only.
        Iterator it2 = ranges.iterator();
        while (it2.hasNext()) {
            DiffRange range = (DiffRange) it2.next();
            // Old positions below range.oldStart lie in the gap before this range; position then
            // jumps past the range at the bottom of the outer loop.
            while (position < range.oldStart) {
                if (this.oldStatuses[position] == 0) {
                    int count = this.diagonals.size();
                    int rangeIndex = 0;
                    int newPos = 0;
                    search:
                    while (rangeIndex < count) {
                        DiffRange candidate = (DiffRange) this.diagonals.get(rangeIndex);
                        while (true) {
                            // Once newPos reaches a range's start, it jumps to that range's end,
                            // so only new positions in gaps are tried, front to back. The first
                            // unmatched new item with the same identity wins.
                            if (newPos >= candidate.newStart) {
                                newPos = candidate.newStart + candidate.size;
                                rangeIndex++;
                                break;
                            }
                            // Checking for 0 keeps one new item from being claimed by two old
                            // items.
                            if (this.newStatuses[newPos] == 0 && this.callback.areItemsSame(position, newPos)) {
                                // Move flags are 8 (contents same) or 4, kept apart from the 1/2 flags
                                // used inside ranges.
                                int flag = this.callback.areContentsSame(position, newPos) ? 8 : 4;
                                this.oldStatuses[position] = (newPos << 4) | flag;
                                this.newStatuses[newPos] = flag | (position << 4);
                                break search;
                            }
                            newPos++;
                        }
                    }
                }
                position++;
            }
            position = range.oldStart + range.size;
        }
    }

    /**
     * Finds the first entry with the given position and removal flag and removes it. Entries after
     * it get currentPosition decremented for a removal and incremented otherwise. If nothing
     * matches, the iterator is already exhausted, so nothing shifts and null is returned.
     */
    public static DiffSnake removeMatching(ArrayDeque deque, int position, boolean removal) {
        DiffSnake snake;
        Iterator it = deque.iterator();
        do {
            if (!it.hasNext()) {
                snake = null;
                break;
            }
            snake = (DiffSnake) it.next();
        } while (snake.position != position || snake.removal != removal);
        if (snake != null) {
            it.remove();
        }
        while (it.hasNext()) {
            DiffSnake other = (DiffSnake) it.next();
            if (removal) {
                other.currentPosition--;
            } else {
                other.currentPosition++;
            }
        }
        return snake;
    }
}
