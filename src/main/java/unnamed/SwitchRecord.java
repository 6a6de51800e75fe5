package unnamed;

/** The pointer changes made from one touch event batch, by pointer id, with the batch. */
public final class SwitchRecord {
    public final int kind;
    public final LongKeyMap<Object> changes;
    public final PointerEventBatch batch;
    public final boolean flag;

    public SwitchRecord(int kind, LongKeyMap<Object> changes, PointerEventBatch batch, boolean flag) {
        this.kind = kind;
        this.changes = changes;
        this.batch = batch;
        this.flag = flag;
    }
}
