package unnamed;

/** Stand-in for a Compose record of a SessionTable: its stream and what comes with it. */
public class SessionRecord {
    public final Object stream;
    public final Object extra;

    public SessionRecord(Object stream, Object extra) {
        this.stream = stream;
        this.extra = extra;
    }
}
