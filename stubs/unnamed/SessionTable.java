package unnamed;

/** Stand-in for the Compose table that IntKeyMapCopier copies: records by int id (an IntObjectTable) and the current id. */
public final class SessionTable {
    public final Object sessions;
    public final int currentId;

    public SessionTable(IntObjectTable sessions, int currentId) {
        this.sessions = sessions;
        this.currentId = currentId;
    }
}
