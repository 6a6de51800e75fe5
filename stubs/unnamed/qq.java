package unnamed;

import kotlin.collections.ArraysKt;

/** The Kotlin runtime's copyInto in the argument order that SlotGroupMover calls it with. */
public final class qq {
    private qq() {
    }

    public static void copyIntRange(int offset, int start, int end, int[] source, int[] destination) {
        ArraysKt.copyInto(source, destination, offset, start, end);
    }

    public static void copyObjectRange(int offset, int start, int end, Object[] source, Object[] destination) {
        ArraysKt.copyInto(source, destination, offset, start, end);
    }
}
