package unnamed;

import java.io.BufferedInputStream;
import java.io.InputStream;

/** A buffered stream that can be marked and reset across a large read-ahead. */
public final class MarkableBufferedStream extends BufferedInputStream {
    public MarkableBufferedStream(InputStream in) {
        super(in, 64 * 1024);
    }

    /** Lets a mark hold for all that has been buffered. */
    public synchronized void fixMarkLimit() {
        marklimit = buf.length;
    }
}
