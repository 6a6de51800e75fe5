package unnamed;

import java.util.List;

/**
 * One diff between two lists: the old and new items (newList is the new list that is installed
 * once the diff is applied), the differ whose config compares them, and the generation of the
 * submission it belongs to.
 */
public final class DiffOwner {
    public final List oldItems;
    public final List newItems;
    public final List newList;
    public final DiffResultHolder differ;
    public final int generation;

    public DiffOwner(List oldItems, List newItems, DiffResultHolder differ, int generation) {
        this.oldItems = oldItems;
        this.newItems = newItems;
        this.newList = newItems;
        this.differ = differ;
        this.generation = generation;
    }
}
