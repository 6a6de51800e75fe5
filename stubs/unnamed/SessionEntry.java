package unnamed;

/** Stand-in for the Compose record that IntKeyMapCopier makes of a mapped stream: a SessionRecord too. */
public final class SessionEntry extends SessionRecord {
    public SessionEntry(StreamState stream, Object extra) {
        super(stream, extra);
    }
}
