package unnamed;

/** Frozen lists over arrays; EMPTY holds nothing. */
public final class FrozenArrayList extends FrozenList {
    public static final FrozenList EMPTY = new FrozenArrayList(new Object[0]);

    private FrozenArrayList(Object[] items) {
        super(items);
    }
}
