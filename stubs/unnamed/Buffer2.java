/* Stand-in for okio's Buffer where callers reach its segments, which okio keeps to itself. */
package unnamed;

import okio.ByteString;

/** Bytes in a ring of segments: read from head, written to the last segment. */
public final class Buffer2 {
    public BufferSegment head;
    public long size;

    /** The last segment, or a new one after it when fewer than minCapacity bytes are free. */
    public BufferSegment writableSegment(int minCapacity) {
        if (head == null) {
            head = SegmentRecycler.take();
            head.next = head;
            head.prev = head;
            return head;
        }
        BufferSegment tail = head.prev;
        return tail.limit + minCapacity > BufferSegment.SIZE ? tail.push(SegmentRecycler.take()) : tail;
    }

    public void writeByte(int b) {
        BufferSegment segment = writableSegment(1);
        segment.data[segment.limit++] = (byte) b;
        size++;
    }

    public ByteString readByteString(long byteCount) {
        byte[] bytes = new byte[(int) byteCount];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = head.data[head.pos++];
            if (head.pos == head.limit) {
                BufferSegment done = head;
                head = done.pop();
                SegmentRecycler.recycle(done);
            }
        }
        size -= byteCount;
        return ByteString.of(bytes);
    }
}
