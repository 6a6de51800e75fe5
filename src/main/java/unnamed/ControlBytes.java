/*
 * Static helpers for control bytes packed eight to a long, with byte i held in word i >> 3 at bit
 * (i & 7) * 8. They rewrite those words in place, scan them for the byte 0x80, and relate
 * capacity, size and load through integer formulas.
 */
package unnamed;

public abstract class ControlBytes {
    static {
        new SeedGenerator(0);
    }

    // 0x80 in every byte is the empty slot marker
    public static final long[] emptyGroup = {-9187201950435737345L, -1L};

    public static final void convertSpecialToEmpty(long[] controlBytes, int capacity) {
        int n = capacity + 7 >> 3;
        for (int i = 0; i < n; i++) {
            long original = controlBytes[i];
            long result = (original & 0X8080808080808080L);
            // For each byte, a set high bit gives 0x7F + 0x01 = 0x80 and a clear one gives 0xFF &
            // 0xFE = 0xFE. The shift keeps each bit inside its own byte, so no carry crosses
            // bytes.
            controlBytes[i] = ((~result + (result >>> 7)) & 0XFEFEFEFEFEFEFEFEL);
        }
        int n2 = controlBytes.length;
        controlBytes[n2 - 2] |= -72057594037927936L;
        // The last word then repeats the first eight bytes.
        controlBytes[n2 - 1] = controlBytes[0];
    }

    public static final int findFirstSpecial(long[] controlBytes, int start, int maxIndexExcl) {
        for(int i = start; i < maxIndexExcl; ++i) {
            if ((controlBytes[i >> 3] >> ((i & 0x7) << 3) & 0xFFL) == 0x80L) {
                return i;
            }
        }
        return -1;
    }

    public static final int maxLoadForCapacity(int capacity) {
        // For example, capacity 15 gives 15 - 15 / 8 = 14, and capacity 127 gives 112.
        return capacity == 7 ? 6 : capacity - capacity / 8;
    }

    public static final int capacityForSize(int size) {
        return size == 0 ? 6 : 2 * size + 1;
    }

    public static final int lowestBitMask(int num) {
        // Sets every bit up to the highest set bit of num: 5 has 29 leading zeros, so the result
        // is -1 >>> 29 = 7. Zero or a negative num gives 0.
        return num > 0 ? -1 >>> Integer.numberOfLeadingZeros(num) : 0;
    }

    public static final int nextCapacity(int capacity) {
        return capacity == 7 ? 0x8 : MathUtil.stepOffset(capacity, 1, 7, capacity);
    }
}
