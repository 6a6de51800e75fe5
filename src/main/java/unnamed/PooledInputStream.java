/*
 * Wraps a MarkableBufferedStream and turns IOExceptions from reads and skips into a -1 or 0
 * result, keeping the exception in pendingError. recycle clears both fields and returns the
 * instance to a shared static pool. source must be set again before the next use, or every
 * delegating call throws NullPointerException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class PooledInputStream extends InputStream {
    /**
     * The pool is shared by all instances, and recycle offers to it inside a lock on the deque.
     */
    public static final ArrayDeque pool = new ArrayDeque(0);
    public MarkableBufferedStream source;
    public IOException pendingError;

    @Override
    public final int available() {
        return source.available();
    }

    @Override
    public final void close() throws IOException {
        source.close();
    }

    public final void recycle() {
        pendingError = null;
        source = null;
        ArrayDeque arrayDeque = pool;
        synchronized (arrayDeque) {
            arrayDeque.offer(this);
        }
    }

    @Override
    public final void mark(int limit) {
        source.mark(limit);
    }

    @Override
    public final boolean markSupported() {
        // The getClass call throws when no source is set; otherwise support is always reported as
        // true.
        source.getClass();
        return true;
    }

    @Override
    public final int read(byte[] b) {
        try {
            return source.read(b);
        } catch (IOException e) {
            // Returning -1 looks like end of stream to callers, so pendingError is what tells a
            // real end from a failed read.
            pendingError = e;
            return -1;
        }
    }

    @Override
    public final synchronized void reset() {
        source.reset();
    }

    @Override
    public final long skip(long n) {
        try {
            return source.skip(n);
        } catch (IOException e) {
            pendingError = e;
            return 0L;
        }
    }

    @Override
    public final int read(byte[] b, int off, int len) {
        try {
            return source.read(b, off, len);
        } catch (IOException e) {
            pendingError = e;
            return -1;
        }
    }

    @Override
    public final int read() {
        try {
            return source.read();
        } catch (IOException e) {
            pendingError = e;
            return -1;
        }
    }
}
