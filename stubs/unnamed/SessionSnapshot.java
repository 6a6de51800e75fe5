package unnamed;

/** Stand-in for the Compose copy that IntKeyMapCopier makes: the sorted ids, the mapped records, the current id and a marker. */
public final class SessionSnapshot {
    public final IntArrayList ids;
    public final IntObjectTable sessions;
    public final int currentId;
    public final Object marker;

    public SessionSnapshot(IntArrayList ids, IntObjectTable sessions, int currentId, Object marker) {
        this.ids = ids;
        this.sessions = sessions;
        this.currentId = currentId;
        this.marker = marker;
    }
}
