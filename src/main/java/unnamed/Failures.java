package unnamed;

import java.io.IOException;

/** Reports that an input can't be read. */
public final class Failures {
    private Failures() {
    }

    /** Always throws an IOException with the message. */
    public static void fail(String message) throws IOException {
        throw new IOException(message);
    }
}
