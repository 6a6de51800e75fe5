/* Stand-in for okhttp's HPACK static table, which okhttp keeps package-private. */
package unnamed;

/** The 61 entries of the HPACK static table (RFC 7541, Appendix A), index 1 first. */
public final class HpackTables {
    /**
     * Only the table is kept; okhttp's Hpack also maps each name to its first index, which its
     * encoder uses.
     */
    public static final HeaderEntry[] STATIC_TABLE;

    static {
        String[] entries = {":authority", "", ":method", "GET", ":method", "POST", ":path", "/",
                ":path", "/index.html", ":scheme", "http", ":scheme", "https", ":status", "200",
                ":status", "204", ":status", "206", ":status", "304", ":status", "400", ":status",
                "404", ":status", "500", "accept-charset", "", "accept-encoding", "gzip, deflate",
                "accept-language", "", "accept-ranges", "", "accept", "",
                "access-control-allow-origin", "", "age", "", "allow", "", "authorization", "",
                "cache-control", "", "content-disposition", "", "content-encoding", "",
                "content-language", "", "content-length", "", "content-location", "",
                "content-range", "", "content-type", "", "cookie", "", "date", "", "etag", "",
                "expect", "", "expires", "", "from", "", "host", "", "if-match", "",
                "if-modified-since", "", "if-none-match", "", "if-range", "",
                "if-unmodified-since", "", "last-modified", "", "link", "", "location", "",
                "max-forwards", "", "proxy-authenticate", "", "proxy-authorization", "", "range",
                "", "referer", "", "refresh", "", "retry-after", "", "server", "", "set-cookie",
                "", "strict-transport-security", "", "transfer-encoding", "", "user-agent", "",
                "vary", "", "via", "", "www-authenticate", ""};
        STATIC_TABLE = new HeaderEntry[entries.length / 2];
        for (int i = 0; i < STATIC_TABLE.length; i++) {
            STATIC_TABLE[i] = new HeaderEntry(entries[2 * i], entries[2 * i + 1]);
        }
    }
}
