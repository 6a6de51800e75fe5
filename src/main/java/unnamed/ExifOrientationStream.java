/*
 * Wraps an input stream and splices a fixed header block plus one orientation byte into it after
 * its first two bytes. Output positions 0–1 come from the wrapped stream, 2–30 from the 29 bytes
 * of exifHeader, and 31 is the orientation byte. From 32 on, the wrapped stream resumes at its
 * third byte. Both read methods and skip share the position counter, so mark and reset are
 * refused.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExifOrientationStream extends FilterInputStream {
    public static final byte[] exifHeader = {-1, -31, 0, 28, 69, 120, 105, 102, 0, 0, 77, 77, 0, 0, 0, 0, 0, 8, 0, 1, 1, 18, 0, 2, 0, 0, 0, 1, 0};
    // Stream position at which the orientation byte is emitted.
    public static final int orientationPosition = 31;
    public final byte orientation;
    /**
     * Counts every byte handed out so far, inserted ones included; its value picks the source of
     * the next byte.
     */
    public int position;

    public ExifOrientationStream(InputStream in, int orientation) {
        super(in);
        // Accepts -1 through 8; any other value is rejected before the field is set.
        if (orientation < -1 || orientation > 8) {
            Requirements.fail(PrefKeyBuilder.build(orientation, "Cannot add invalid orientation: "));
            throw null;
        }
        this.orientation = (byte) orientation;
    }

    @Override
    public final void mark(int readlimit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean markSupported() {
        return false;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int bytesRead;
        if (this.position > orientationPosition) {
            bytesRead = super.read(buffer, offset, length);
        } else if (this.position == orientationPosition) {
            buffer[offset] = this.orientation;
            bytesRead = 1;
        } else if (this.position < 2) {
            // Reads at most the bytes left before position 2, so a read never crosses the splice
            // point.
            bytesRead = super.read(buffer, offset, 2 - this.position);
        } else {
            // Example: at position 5 with length 100, min(26, 100) copies exifHeader[3..28] and
            // moves position to 31.
            bytesRead = Math.min(orientationPosition - this.position, length);
            System.arraycopy(exifHeader, this.position - 2, buffer, offset, bytesRead);
        }
        if (bytesRead > 0) {
            this.position += bytesRead;
        }
        return bytesRead;
    }

    @Override
    public final void reset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final long skip(long byteCount) throws IOException {
        long skipped = super.skip(byteCount);
        if (skipped > 0) {
            this.position = (int) (((long) this.position) + skipped);
        }
        return skipped;
    }

    @Override
    public final int read() throws IOException {
        int ret = this.position < 2 || this.position > orientationPosition ? super.read() : (this.position == orientationPosition ? this.orientation : exifHeader[this.position - 2] & 255);
        if (ret != -1) {
            this.position++;
        }
        return ret;
    }
}
