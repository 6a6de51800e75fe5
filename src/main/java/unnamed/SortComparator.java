package unnamed;

import java.util.Comparator;

/**
 * A comparator whose kind picks the order. Kind 18: store themes, the most liked first, so the
 * launcher suggests among the top ones.
 */
public final class SortComparator implements Comparator<Object> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        ThemeData2 left = (ThemeData2) a;
        ThemeData2 right = (ThemeData2) b;
        return Integer.compare(right.likeCount, left.likeCount);
    }
}
