/*
 * Decodes HPACK header data from an Okio source: prefix-coded integers, length-prefixed strings
 * with optional Huffman coding, and header names by index across the static table and then a
 * dynamic table. The dynamic table array fills from its end toward index 0, so the newest entry
 * sits at headIndex + 1 and the oldest in the last slot.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import okio.BufferedSource;
import okio.ByteString;
import okio.Okio;
import okio.Source;

public final class HpackReader {
    public int dynamicTableByteCount;
    public HeaderEntry[] dynamicTable;
    public int entryCount;
    /**
     * Next free slot; entries occupy headIndex + 1 through the last slot.
     */
    public int headIndex;
    public final BufferedSource source;
    public final ArrayList headerList = new ArrayList();
    public int maxDynamicTableByteCount = 4096;

    public HpackReader(Source input) {
        this.source = Okio.buffer(input);
        this.dynamicTable = new HeaderEntry[8];
        this.headIndex = 7;
    }

    /** Drops the oldest entries until {@code i} bytes are freed and returns how many were dropped. */
    public final int evictEntries(int i) {
        int i2;
        if (i > 0) {
            int length = this.dynamicTable.length - 1;
            int i3 = 0;
            while (true) {
                i2 = this.headIndex;
                // Drops from the last slot, the oldest, until every entry is gone or enough bytes
                // are freed.
                if (length < i2 || i <= 0) {
                    break;
                }
                HeaderEntry entry = this.dynamicTable[length];
                entry.getClass();
                i -= entry.size;
                this.dynamicTableByteCount -= entry.size;
                this.entryCount--;
                i3++;
                length--;
            }
            HeaderEntry[] table = this.dynamicTable;
            // Slides surviving entries toward the end by the count dropped so they stay packed
            // against the last slot.
            System.arraycopy(table, i2 + 1, table, i2 + 1 + i3, this.entryCount);
            this.headIndex += i3;
            return i3;
        }
        return 0;
    }

    public final ByteString getHeader(int i) throws IOException {
        if (i >= 0) {
            HeaderEntry[] staticTable = HpackTables.STATIC_TABLE;
            if (i <= staticTable.length - 1) {
                HeaderEntry entry = staticTable[i];
                return entry.name;
            }
        }
        // With a static table of length n, index n maps to the newest dynamic entry at headIndex +
        // 1.
        int length = i - HpackTables.STATIC_TABLE.length;
        int length2 = this.headIndex + 1 + length;
        if (length2 >= 0) {
            HeaderEntry[] table = this.dynamicTable;
            if (length2 < table.length) {
                HeaderEntry entry2 = table[length2];
                entry2.getClass();
                return entry2.name;
            }
        }
        throw new IOException("Header index too large " + (i + 1));
    }

    public final void insertEntry(HeaderEntry entry) {
        this.headerList.add(entry);
        int i = this.maxDynamicTableByteCount;
        int i2 = entry.size;
        // An entry larger than the whole limit empties the dynamic table without being stored
        // there.
        if (i2 > i) {
            Arrays.fill(this.dynamicTable, null);
            this.headIndex = this.dynamicTable.length - 1;
            this.entryCount = 0;
            this.dynamicTableByteCount = 0;
            return;
        }
        // With a 4096 limit, 4000 bytes in use and a 200-byte entry, 104 bytes are evicted; a
        // non-positive amount evicts nothing.
        evictEntries((this.dynamicTableByteCount + i2) - i);
        int i3 = this.entryCount + 1;
        HeaderEntry[] table = this.dynamicTable;
        // When every slot is full, old entries move to the upper half of a doubled array and
        // headIndex to the last free slot below them, e.g. 8 slots become 16 with headIndex 7.
        if (i3 > table.length) {
            HeaderEntry[] grown = new HeaderEntry[table.length * 2];
            System.arraycopy(table, 0, grown, table.length, table.length);
            this.headIndex = this.dynamicTable.length - 1;
            this.dynamicTable = grown;
        }
        int i4 = this.headIndex;
        this.headIndex = i4 - 1;
        this.dynamicTable[i4] = entry;
        this.entryCount++;
        this.dynamicTableByteCount += i2;
    }

    /** Reads a length-prefixed string, Huffman-decoding it when the high bit of the prefix is set. */
    public final ByteString readByteString() throws IOException {
        BufferedSource byteSource = this.source;
        byte b = byteSource.readByte();
        byte[] empty = ByteUtils.EMPTY_BYTES;
        int i = b & 255;
        int i2 = 0;
        // The high bit flags Huffman coding; the other 7 bits start the length.
        boolean z = (b & 128) == 128;
        int length = readVarInt(i, 127);
        long j = length;
        if (!z) {
            return byteSource.readByteString(j);
        }
        Buffer2 buffer2 = new Buffer2();
        int[] codes = Huffman.CODES;
        byteSource.getClass();
        int i3 = 0;
        HuffmanNode root = Huffman.ROOT;
        HuffmanNode node = root;
        for (long j2 = 0; j2 < j; j2++) {
            byte b2 = byteSource.readByte();
            byte[] empty2 = ByteUtils.EMPTY_BYTES;
            i2 = (i2 << 8) | (b2 & 255);
            i3 += 8;
            while (i3 >= 8) {
                HuffmanNode[] children = (HuffmanNode[]) node.children;
                children.getClass();
                // The top 8 unread bits pick a child: an inner node consumes all 8, a leaf emits
                // its symbol, consumes only its code length and restarts at the root.
                node = children[(i2 >>> (i3 - 8)) & 255];
                node.getClass();
                if (((HuffmanNode[]) node.children) != null) {
                    i3 -= 8;
                } else {
                    int i4 = node.terminalBits;
                    buffer2.writeByte(node.symbol);
                    i3 -= i4;
                    node = root;
                }
            }
        }
        while (i3 > 0) {
            HuffmanNode[] children2 = (HuffmanNode[]) node.children;
            children2.getClass();
            // Remaining bits are zero-filled up to 8; bits ending on an inner node or on a code
            // longer than what remains are padding and dropped.
            HuffmanNode leaf = children2[(i2 << (8 - i3)) & 255];
            leaf.getClass();
            if (((HuffmanNode[]) leaf.children) != null) {
                break;
            }
            int i5 = leaf.terminalBits;
            if (i5 > i3) {
                break;
            }
            buffer2.writeByte(leaf.symbol);
            i3 -= i5;
            node = root;
        }
        return buffer2.readByteString(buffer2.size);
    }

    public final int readVarInt(int i, int i2) throws IOException {
        int i3 = i & i2;
        // E.g. mask 31 encoding 1337: prefix 31, then bytes 0x9A and 0x0A add 26 and 10 << 7,
        // giving 1337.
        if (i3 < i2) {
            return i3;
        }
        int i4 = 0;
        while (true) {
            byte b = this.source.readByte();
            byte[] empty = ByteUtils.EMPTY_BYTES;
            int i5 = b & 255;
            if ((b & 128) == 0) {
                return ((i5 & 127) << i4) + i2;
            }
            i2 += (b & 127) << i4;
            i4 += 7;
        }
    }
}
