package unnamed;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/** A buffered stream that can be marked and reset across a large read-ahead. */
public final class MarkableBufferedStream extends BufferedInputStream {
    public MarkableBufferedStream(InputStream in) {
        super(in, 64 * 1024);
    }

    /** Lets a mark hold for all that has been buffered. */
    public synchronized void fixMarkLimit() {
        marklimit = buf.length;
    }

    /** Its callers take no checked exception here: a closed stream fails unchecked. */
    @Override
    public synchronized int available() {
        try {
            return super.available();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public synchronized void reset() {
        try {
            super.reset();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
