package unnamed;

import java.io.IOException;

/** Reads unsigned big-endian values from a byte source, and skips bytes. */
public interface BufferReader {
    int readUInt16() throws IOException;

    short readUInt8() throws IOException;

    /** Returns how many bytes were skipped. */
    long skip(long count) throws IOException;
}
