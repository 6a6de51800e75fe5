/*
 * Reads bytes from a shared random-access file, starting at a position this source tracks, into
 * the segments of a Buffer2. Each read fills at most 8192 bytes. Several sources can share one
 * RandomAccessHandle, so each seek and its reads happen while holding the handle's monitor. The
 * handle counts its open streams under its lock. Closing decrements that count, and only the last
 * stream of a handle that is itself closed closes the file.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

public final class HandleSource implements DataSource {

    /**
     * Shared with other sources: file access synchronizes on this object, and openStreamCount is
     * guarded by its lock.
     */
    public final RandomAccessHandle handle;

    /**
     * Absolute file offset of the next read; it advances by the bytes each read returns and stays
     * put at end of file.
     */
    public long position;

    /**
     * Set by close; it makes a second close a no-op and makes read fail.
     */
    public boolean closed;

    public HandleSource(RandomAccessHandle fileHandle, long pos) {
        handle = fileHandle;
        position = pos;
    }

    @Override
    public void close() throws IOException {
        RandomAccessHandle handle = this.handle;
        // A repeated close returns here, so this source decrements openStreamCount only once.
        if (closed) {
            return;
        }
        closed = true;
        ReentrantLock lock = handle.lock;
        lock.lock();
        try {
            // Other streams still use the file, for example when the count drops from 2 to 1, so
            // it stays open.
            if (--handle.openStreamCount != 0) {
                return;
            }
            // The handle itself is still open, so it keeps the file for future streams.
            if (!handle.closed) {
                return;
            }
        } finally {
            lock.unlock();
        }
        // Last open stream of a closed handle: release the underlying file
        synchronized (handle) {
            // Taken under the same monitor as reads, so the close cannot land between another
            // source's seek and read.
            handle.file.close();
        }
    }

    @Override
    public okio.Timeout timeout() {
        return okio.Timeout.NONE;
    }

    @Override
    public long read(Buffer2 sink, long byteCount) {
        try {
            if (!closed) {
                RandomAccessHandle handle = this.handle;
                long start = position;
                // byteCount is not consulted; the window is always 8192 bytes from the current
                // position, e.g. position 10000 reads offsets 10000 through 18191 at most.
                long end = 8192L + start;
                long offset = start;
                long result;
                while (true) {
                    if (offset < end) {
                        BufferSegment segment = sink.writableSegment(1);
                        byte[] data = segment.data;
                        int limit = segment.limit;
                        // Bounded by both the window left and the free room in the segment, e.g.
                        // segment limit 8000 with 500 window bytes left gives 192.
                        int toRead = (int) Math.min(end - offset, 8192 - limit);
                        int readCount;
                        // seek and read must stay together under the handle's monitor because
                        // every sharing source moves the same file pointer.
                        synchronized (handle) {
                            handle.file.seek(offset);
                            readCount = 0;
                            // Repeats short reads until toRead is filled; end of file keeps a
                            // partial count, or yields -1 when nothing at all was read.
                            while (readCount < toRead) {
                                int read = handle.file.read(data, limit + readCount, toRead - readCount);
                                if (read != -1) {
                                    readCount += read;
                                    continue;
                                }
                                if (readCount == 0) {
                                    readCount = -1;
                                }
                                break;
                            }
                        }
                        if (readCount != -1) {
                            // Commits the bytes to the segment and to the sink's size, then loops
                            // to fill another segment until the window is full.
                            segment.limit += readCount;
                            long count = readCount;
                            offset += count;
                            sink.size += count;
                            continue;
                        }
                        // Nothing was read: give back an empty segment
                        if (segment.pos == segment.limit) {
                            // An empty segment taken from writableSegment is unlinked and
                            // recycled, so the sink never keeps an empty head.
                            sink.head = segment.pop();
                            SegmentRecycler.recycle(segment);
                        }
                        // End of file before any byte in this call reports -1; otherwise the
                        // partial count reached so far is returned.
                        if (start == offset) {
                            result = -1L;
                            break;
                        }
                    }
                    result = offset - start;
                    break;
                }
                // Position is left unchanged on -1, so a later read retries the same offset.
                if (result != -1L) {
                    position += result;
                }
                return result;
            }
            // Reading after close goes to Checks.fail; the 0 return only happens if that call
            // returns.
            Checks.fail("closed");
            return 0L;
        } catch (Throwable thrown) {
            // Any throwable, including the IOException from file access, propagates unchanged
            // without a checked declaration.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast never fails and the original throwable is thrown as is.
        throw (T) thrown;
    }

}
