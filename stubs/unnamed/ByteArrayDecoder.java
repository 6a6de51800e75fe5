/* Stand-in for protobuf's CodedInputStream over a byte array, which protobuf keeps private. */
package unnamed;

/** Reads a message from bytes offset..offset+length; limits bound nested messages. */
public final class ByteArrayDecoder {
    public final byte[] buffer;
    public final int start;
    public int limit;
    public int pos;
    public int currentLimit = Integer.MAX_VALUE;

    public ByteArrayDecoder(byte[] buffer, int offset, int length, boolean immutable) {
        this.buffer = buffer;
        this.start = offset;
        this.pos = offset;
        this.limit = offset + length;
    }

    /** Sets the end of the message that starts here, byteLimit bytes on; returns the old limit. */
    public int pushLimit(int byteLimit) throws InvalidDataException {
        if (byteLimit < 0) {
            throw InvalidDataException.negativeSize();
        }
        int newLimit = byteLimit + pos - start;
        int oldLimit = currentLimit;
        if (newLimit > oldLimit) {
            throw InvalidDataException.truncated();
        }
        currentLimit = newLimit;
        return oldLimit;
    }
}
