/*
 * Exercises the program's own immutable array-backed map, index and null checks, map-builder value
 * view, linked iterable map and list diff, each on small hand-built data. Each test builds its
 * structure directly from arrays or linked entries and then checks lookups, views, exception
 * messages and status arrays. The linked map helper bypasses any put method by wiring head, tail
 * and size itself, so the tests of removal during iteration start from a known layout.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/** The copies of Guava's immutable map and checks, Kotlin's map builder, arch-core's SafeIterableMap and DiffUtil. */
@RunWith(RobolectricTestRunner.class)
public class CollectionCopiesTest {
    @Test
    public void immutableMapReadsLikeAMapAndRefusesChanges() {
        // Keys and values alternate in the array, and the second argument is the number of entries
        // it holds.
        ArrayBackedMap map = new ArrayBackedMap(new Object[] {"a", 1, "b", 2}, 2);
        HashMap<String, Integer> same = new HashMap<>();
        same.put("a", 1);
        same.put("b", 2);
        assertEquals(2, map.get("b"));
        assertEquals("{a=1, b=2}", map.toString());
        assertTrue(map.equals(same));
        assertEquals(same.hashCode(), map.hashCode());
        assertTrue(map.containsValue(2) && map.keySet().contains("a") && !map.containsKey("c"));
        // computeIfAbsent would have to add "c", which the immutable map refuses.
        assertThrows(UnsupportedOperationException.class, () -> map.computeIfAbsent("c", key -> 3));

        // A duplicate key is caught when the map is built, and the message names both entries.
        IllegalArgumentException duplicate = assertThrows(IllegalArgumentException.class,
                () -> new ArrayBackedMap(new Object[] {"a", 1, "a", 3}, 2));
        assertEquals("Multiple entries with same key: a=1 and a=3", duplicate.getMessage());
    }

    @Test
    public void guavaChecksNameTheBadIndexAndANullRollsAnAppendBack() {
        // start == end == size is an empty range at the end of the list, which is allowed.
        AdSignalUtils.checkPositionIndexes(1, 1, 1);
        IndexOutOfBoundsException index = assertThrows(IndexOutOfBoundsException.class, () -> AdSignalUtils.checkElementIndex(5, 3));
        assertEquals("index (5) must be less than size (3)", index.getMessage());
        IndexOutOfBoundsException range = assertThrows(IndexOutOfBoundsException.class, () -> AdSignalUtils.checkPositionIndexes(2, 1, 5));
        assertEquals("end index (1) must not be less than start index (2)", range.getMessage());

        List<Object> list = new ArrayList<>(Arrays.asList("w"));
        // The list starts as ["w"]; appending ["x", null] fails at index 1, and "x", already
        // added, must be taken out again.
        NullPointerException nul = assertThrows(NullPointerException.class,
                () -> IterableAppender.addAllNonNull(Arrays.asList("x", null), list));
        assertEquals("Element at index 1 is null.", nul.getMessage());
        assertEquals(Arrays.asList("w"), list);
    }

    @Test
    public void mapBuilderValuesSkipRemovedEntries() {
        // Keys and values are parallel arrays; removing the value 2 through the view removes the
        // "b" entry, and the view then skips it in size, iteration and contains.
        MutableMapBuilder builder = new MutableMapBuilder(new Object[] {"a", "b", "c"}, new Object[] {1, 2, 3});
        MapCollectionView values = new MapCollectionView(0, builder);
        assertTrue(values.remove(2));
        assertEquals(2, values.size());
        assertEquals(Arrays.asList(1, 3), new ArrayList<>(values));
        assertFalse(values.contains(2));
        // Once the builder is read-only, changes through the view are refused.
        builder.readOnly = true;
        assertThrows(UnsupportedOperationException.class, () -> values.remove(1));
    }

    private static SafeIterableMap mapOf(String... keys) {
        // Entries are linked by hand in insertion order, with head, tail, previous, next and size
        // kept consistent, without going through the map's own insertion code.
        SafeIterableMap map = new SafeIterableMap();
        for (String key : keys) {
            MapEntry entry = new MapEntry(key, key.toUpperCase());
            if (map.tail == null) {
                map.head = entry;
            } else {
                map.tail.next = entry;
                entry.previous = map.tail;
            }
            map.tail = entry;
            map.size++;
        }
        return map;
    }

    @Test
    public void safeIterableMapKeepsItsOrderWhileEntriesAreRemovedDuringIteration() {
        SafeIterableMap map = mapOf("a", "b", "c", "d");
        Iterator it = map.iterator();
        assertEquals("a", ((MapEntry) it.next()).key);
        // Removing entries while the iterator stands after "a" must not break it: it has to skip
        // the removed "b" and end at "c" once the tail "d" is gone.
        assertEquals("B", map.remove("b"));
        assertEquals("D", map.remove("d"));  // the end the iterator was heading for
        assertEquals("c", ((MapEntry) it.next()).key);
        assertFalse(it.hasNext());
        assertEquals("[a=A, c=C]", map.toString());
        assertNull(map.remove("x"));
        // Equality with a freshly built two-entry map shows the links and the size were left
        // consistent.
        assertEquals(mapOf("a", "c"), map);
    }

    @Test
    public void listDiffFindsTheMoveBetweenTwoLists() {
        // Identity and content both use equals, so the only thing the statuses can tell apart is a
        // move.
        ItemComparator equal = new ItemComparator() {
            @Override
            public boolean sameItem(Object oldItem, Object newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean sameContent(Object oldItem, Object newItem) {
                return oldItem.equals(newItem);
            }
        };
        DiffResultHolder differ = new DiffResultHolder(MultiTypeHolder.sInstance);
        differ.config.comparator = equal;
        DiffOwner lists = new DiffOwner(Arrays.asList("A", "B", "C"), Arrays.asList("C", "A", "B"), differ, 1);
        // One diagonal: old position 0 matches new position 1 for two items, A and B.
        ArrayList<DiffRange> diagonals = new ArrayList<>(Arrays.asList(new DiffRange(0, 1, 2)));

        ListDiff diff = new ListDiff(new DiffMoveListener(0, lists), diagonals, new int[3], new int[3]);
        // A and B stay on their diagonal (flag 1); C moved from old 2 to new 0, unchanged (flag 8)
        assertArrayEquals(new int[] {1 << 4 | 1, 2 << 4 | 1, 8}, diff.oldStatuses);
        assertArrayEquals(new int[] {2 << 4 | 8, 1, 1 << 4 | 1}, diff.newStatuses);

        // An item left over against a null one is no move: it is removed and the null inserted.
        DiffOwner withNull = new DiffOwner(Arrays.asList("A", "B"), Arrays.asList("A", null), differ, 2);
        // Only A lies on the diagonal; B against null gets status 0 on both sides, so it is
        // removed and the null inserted.
        ListDiff nullDiff = new ListDiff(new DiffMoveListener(0, withNull),
                new ArrayList<>(Arrays.asList(new DiffRange(0, 0, 1))), new int[2], new int[2]);
        assertEquals(0, nullDiff.oldStatuses[1]);
        assertEquals(0, nullDiff.newStatuses[1]);
    }
}
