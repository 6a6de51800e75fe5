package unnamed;

import java.nio.ByteBuffer;

/** The buffer a caller hands in to receive the next part of a response body. */
public final class ReadBuffer {
    public final ByteBuffer buffer;

    public ReadBuffer(ByteBuffer buffer) {
        this.buffer = buffer;
    }
}
