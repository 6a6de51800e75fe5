/* Stand-in for okhttp's HPACK header entry (its size field is package-private there). */
package unnamed;

import okio.ByteString;

/** One header of a header block; size is what it takes in the dynamic table (RFC 7541, 4.1). */
public final class HeaderEntry {
    public final ByteString name;
    public final ByteString value;
    public final int size;

    public HeaderEntry(ByteString name, ByteString value) {
        this.name = name;
        this.value = value;
        this.size = 32 + name.size() + value.size();
    }

    public HeaderEntry(String name, String value) {
        this(ByteString.encodeUtf8(name), ByteString.encodeUtf8(value));
    }
}
