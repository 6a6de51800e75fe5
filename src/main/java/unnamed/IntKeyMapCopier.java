/*
 * Copies the session table into a snapshot. Each entry of the int-keyed map gets a new
 * SessionEntry whose stream is the transform's result and whose extra is unchanged, and each key
 * is collected. Ids 0 and currentId are added when the map lacks them, and the id list is then
 * sorted.
 */
package unnamed;

import java.util.Arrays;

public final class IntKeyMapCopier implements SnapshotMapper {
    public final SessionTable table;

    public IntKeyMapCopier(SessionTable table) {
        this.table = table;
    }

    @Override
    public final SessionSnapshot map(StreamTransform transform) {
        SessionTable table = this.table;
        int sessionSize;
        IntObjectTable map = (IntObjectTable) table.sessions;
        // The capacity leaves room for the two ids that may be added after the scan.
        IntArrayList setBuilder
                = new IntArrayList(map.size +
                2);
        IntObjectTable newMap =
                new IntObjectTable(map.size);
        int[] keys = map.keys;
        Object[] values = map.values;
        long[] controlBytes =
                map.metadata;
        // Metadata words 0 through length minus 2 are scanned, each covering eight slots; the last
        // word is not scanned.
        int maxIndex = controlBytes.length - 2;
        if (maxIndex >= 0) {
            int i = 0;
            while (true) {
                long controlByte = controlBytes[i];
                // The mask has the top bit of each of the eight bytes set. A group is skipped only
                // when every byte has its top bit set and its lowest bit clear.
                if ((((~controlByte) << 7) & controlByte & -9187201950435737472L) !=
                        -9187201950435737472L) {

                    // Every group but the last gives 8 slots and the last gives 7: with i below
                    // maxIndex, ~(i - maxIndex) is non-negative and shifts to 0, while at i ==
                    // maxIndex it is -1 and shifts to 1.
                    sessionSize = 8 - ((~(i - maxIndex)) >>> 31);
                    for (int j = 0; j < sessionSize; j++) {
                        // A byte below 128 marks a filled slot, whose key and value sit at index
                        // group times 8 plus j.
                        if ((controlByte & 255) < 128) {
                            int sessionIndex = (i << 3) + j;
                            int key = keys[sessionIndex];
                            SessionRecord value = (SessionRecord) values[sessionIndex];
                            setBuilder.add(key);
                            StreamState newStream =
                                    (StreamState)
                                            transform.function.invoke(value.stream);
                            SessionEntry newSession2 = new SessionEntry(newStream, value.extra);
                            newMap.put(key, newSession2);

                        }
                        // Shifts the next slot's byte into the low eight bits.
                        controlByte >>= 8;
                    }
                    // Only the last group scans fewer than eight slots, so this ends the walk
                    // after it.
                    if (sessionSize != 8) {
                        break;
                    }
                }
                if (i == maxIndex) {
                    break;
                }
                i++;
            }
        }
        // Inserts id 0 at the front by shifting the collected ids one place right, so [5, 7]
        // becomes [0, 5, 7].
        if (!map.containsKey(0)) {
            sessionSize = setBuilder.size;
            if (sessionSize < 0) {
                throw new IndexOutOfBoundsException("Index 0 must be in 0.." + setBuilder.size);
            }
            setBuilder.ensureCapacity(sessionSize + 1);
            int[] content = setBuilder.content;
            int currentSize = setBuilder.size;
            if (currentSize != 0) {
                kotlin.collections.ArraysKt.copyInto(content, content, 1, 0, currentSize);
            }
            content[0] = 0;
            setBuilder.size++;
        }
        // currentId is appended when it has no entry, and the sort below moves it into place.
        if (!map.containsKey(table.currentId)) {
             sessionSize = table.currentId;
            setBuilder.add(sessionSize);
        }
        int count = setBuilder.size;
        if (count != 0) {
            int[] items = setBuilder.content;
            if (items == null) {
                throw null;
            }
            // Only the filled prefix is sorted; spare capacity beyond size is left as it is.
            Arrays.sort(items, 0, count);
        }
        return new SessionSnapshot(setBuilder, newMap, table.currentId,
                DefaultValues.NONE);
    }
}
