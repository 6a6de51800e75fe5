package unnamed;

import java.util.List;

/**
 * One diff between two lists: the old and new items, the differ whose config compares them,
 * and the generation of the submission it belongs to.
 */
public final class DiffOwner {
    public final List oldItems;
    public final List newItems;
    public final Differ differ;
    public final int generation;

    public DiffOwner(List oldItems, List newItems, Differ differ, int generation) {
        this.oldItems = oldItems;
        this.newItems = newItems;
        this.differ = differ;
        this.generation = generation;
    }

    /** What computes diffs, and the config it compares items with. */
    public static final class Differ {
        public final Config config;

        public Differ(Config config) {
            this.config = config;
        }
    }

    /** How items are compared. */
    public static final class Config {
        public final ItemComparator comparator;

        public Config(ItemComparator comparator) {
            this.comparator = comparator;
        }
    }
}
