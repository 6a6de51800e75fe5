/* Stand-in for protobuf's InvalidProtocolBufferException. */
package unnamed;

import java.io.IOException;

/** Data that does not parse as the protocol says. */
public final class InvalidDataException extends IOException {
    public InvalidDataException(String message) {
        super(message);
    }

    /**
     * This stub keeps only the first sentence of protobuf's message.
     */
    public static InvalidDataException truncated() {
        return new InvalidDataException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
    }

    public static InvalidDataException malformedVarint() {
        return new InvalidDataException("CodedInputStream encountered a malformed varint.");
    }

    public static InvalidDataException negativeSize() {
        return new InvalidDataException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
    }
}
