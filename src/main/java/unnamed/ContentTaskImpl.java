package unnamed;

/** A content task over a snapshot taken of its source when the task was made. */
public final class ContentTaskImpl implements ContentTask {
    public final Object snapshot;

    public ContentTaskImpl(Object snapshot) {
        this.snapshot = snapshot;
    }

    @Override
    public Object content() {
        return snapshot;
    }
}
