package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

/** List helpers. */
public final class ImageCollector {
    private ImageCollector() {
    }

    /** A value that the provider makes the first time it is asked for. */
    public static LazyValue lazy(ValueProvider provider) {
        return new LazyValue(provider);
    }

    /** The last element; an empty list throws NoSuchElementException. */
    public static Object last(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    /** The images as a new list of their own, in the same order. */
    public static ArrayList collect(Object owner, List images, boolean unused) {
        return new ArrayList(images);
    }

    /** Whether the hint is among the hints (a slice item's). */
    public static boolean hasHint(String hint, String[] hints) {
        return hints != null && java.util.Arrays.asList(hints).contains(hint);
    }

    // Compose runtime's change-list operations
    /** Compose runtime's failure: throws an IllegalStateException with the message. */
    public static void fail(String message) {
        Checks.fail(message);
    }

    /**
     * Removes the slot writer's current group with its slots; the group after it becomes the current
     * one, and the groups that hold it shrink. Nothing in the removed slots is remembered, so the
     * remember manager is not told of them.
     */
    public static void layoutContent(MeasureScope writer, Object rememberManager) {
        int group = writer.currentGroup;
        int size = writer.groups[group * 5 + 3];
        int start = writer.dataIndex(group, writer.groups);
        int end = writer.dataIndex(group + size, writer.groups);
        writer.removeGroups(group, size);
        writer.removeSlots(start, end - start, group - 1);
        writer.currentGroupEnd -= size;
        for (int parent = writer.parentGroup; parent >= 0; parent = writer.groups[parent * 5 + 2]) {
            writer.groups[parent * 5 + 3] -= size;
        }
    }
}
