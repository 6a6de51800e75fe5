package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Closes streams, ignoring null and the errors of closing. */
public final class StreamUtils {
    private StreamUtils() {
    }

    public static void closeInput(InputStream stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** Flushes before closing, so buffered bytes reach the file. */
    public static void closeOutput(OutputStream stream) {
        if (stream != null) {
            try {
                stream.flush();
            } catch (IOException ignored) {
            }
            try {
                stream.close();
            } catch (IOException ignored) {
            }
        }
    }
}
