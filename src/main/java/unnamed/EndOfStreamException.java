package unnamed;

import java.io.IOException;

/** Thrown when a reader needs more bytes than its source has left. */
public final class EndOfStreamException extends IOException {
    public EndOfStreamException() {
        super("Unexpectedly reached end of a file");
    }
}
