/* Stand-in for okio's SegmentPool, which okio keeps to itself. */
package unnamed;

import java.util.ArrayDeque;

/** Keeps up to eight unused segments for reuse. */
public final class SegmentRecycler {
    private static final ArrayDeque<BufferSegment> POOL = new ArrayDeque<>();

    public static synchronized BufferSegment take() {
        BufferSegment segment = POOL.poll();
        return segment != null ? segment : new BufferSegment();
    }

    public static synchronized void recycle(BufferSegment segment) {
        if (POOL.size() < 8) {
            segment.pos = 0;
            segment.limit = 0;
            POOL.push(segment);
        }
    }
}
