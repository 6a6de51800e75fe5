package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

/**
 * Shared charset and byte array constants with small helpers.
 */
public abstract class ByteUtils {
    /**
     * A {@link Charset} for UTF-8.
     */
    public static final Charset UTF_8;
    public static final byte[] EMPTY_BYTES;
    static {
        // The results are discarded. US-ASCII, UTF-8 and ISO-8859-1 are required on every Java
        // platform.
        Charset.forName("US-ASCII");
        UTF_8 = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        EMPTY_BYTES = new byte[0];
        ByteBuffer.wrap(EMPTY_BYTES);
        // If pushLimit(0) fails on this empty decoder, class initialization fails with
        // IllegalArgumentException.
        ByteArrayDecoder decoder = new ByteArrayDecoder(EMPTY_BYTES, 0, 0, false);
        try {
            decoder.pushLimit(0);
        } catch (InvalidDataException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Reports the given message when the reference is null. */
    public static void checkNotNull(Object obj, String message) {
        if (obj == null) {
            ErrorReporter.report(message);
        }
    }

    /**
     * Hash code for a long value.
     */
    public static int hashLong(long value) {
        // Folds the high 32 bits into the low 32 bits, as Long.hashCode does. For example,
        // 0x100000001L gives 1 ^ 1 = 0.
        return (int) (value ^ (value >>> 32));
    }
}
