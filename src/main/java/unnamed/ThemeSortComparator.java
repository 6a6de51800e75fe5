package unnamed;

import java.util.Comparator;

/**
 * Orders downloaded themes newest first by the time their file was written; equal times keep
 * the order by name.
 */
public final class ThemeSortComparator implements Comparator<Object> {
    public final int kind;

    public ThemeSortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        ThemeData2 left = (ThemeData2) a;
        ThemeData2 right = (ThemeData2) b;
        int byTime = Long.compare(right.lastModified, left.lastModified);
        if (byTime != 0) {
            return byTime;
        }
        String l = left.name == null ? "" : left.name;
        String r = right.name == null ? "" : right.name;
        return l.compareToIgnoreCase(r);
    }
}
