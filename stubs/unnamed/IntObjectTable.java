package unnamed;

import java.util.Arrays;

/**
 * Stand-in for Compose collection's int-keyed scatter map, made big enough for the entries that it
 * is made for: slots probed in order from the key's hash; a control byte a slot in metadata, below
 * 0x80 for a used slot, 0x80 for an empty one, and 0xFF after the last slot.
 */
public final class IntObjectTable {
    public int size;
    public final int[] keys;
    public final Object[] values;
    public final long[] metadata;
    private final int capacity;

    public IntObjectTable(int initialCapacity) {
        capacity = initialCapacity > 0 ? Math.max(7, ControlBytes.lowestBitMask(ControlBytes.nextCapacity(initialCapacity))) : 0;
        keys = new int[capacity];
        values = new Object[capacity];
        if (capacity == 0) {
            metadata = ControlBytes.emptyGroup;
        } else {
            metadata = new long[(capacity + 15) / 8];
            Arrays.fill(metadata, 0x8080808080808080L);
            metadata[capacity >> 3] |= 0xFFL << ((capacity & 7) << 3);
        }
    }

    private int controlByte(int slot) {
        return (int) (metadata[slot >> 3] >> ((slot & 7) << 3)) & 0xff;
    }

    /** The slot of key, or of the empty slot where it would go. */
    private int slotOf(int key) {
        int hash = key * 0xcc9e2d51;
        int slot = ((hash ^ (hash << 16)) >>> 7) % capacity;
        while (controlByte(slot) != 0x80 && keys[slot] != key) {
            slot = (slot + 1) % capacity;
        }
        return slot;
    }

    public boolean containsKey(int key) {
        return capacity != 0 && controlByte(slotOf(key)) != 0x80;
    }

    public void put(int key, Object value) {
        int slot = slotOf(key);
        if (controlByte(slot) == 0x80) {
            int shift = (slot & 7) << 3;
            metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xffL << shift)) | ((long) (key & 0x7f) << shift);
            keys[slot] = key;
            size++;
        }
        values[slot] = value;
    }
}
