package unnamed;

import java.io.IOException;

/** Reads unsigned big-endian values from a byte source, and skips bytes. */
public interface BufferReader {
    int readUInt16() throws IOException;

    short readUInt8() throws IOException;

    /** Returns how many bytes were skipped. */
    long skip(long count) throws IOException;

    /** The name the image header parser reads by. */
    default int getUInt16() throws IOException {
        return readUInt16();
    }

    default short getUInt8() throws IOException {
        return readUInt8();
    }
}
