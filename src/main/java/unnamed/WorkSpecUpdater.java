/*
 * Function run against an SQL connection that writes a timestamp into the workspec row with the
 * given id. Variant 0 sets schedule_requested_at and returns the changed-row count. Any other
 * variant sets last_enqueue_time and returns Unit. On both paths the statement is closed in a
 * finally block, and any failure is rethrown unchanged.
 */
package unnamed;

public final class WorkSpecUpdater implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final long timestamp;
    public final String workSpecId;

    public WorkSpecUpdater(int variant, long timestamp, String workSpecId) {
        this.variant = variant;
        this.timestamp = timestamp;
        this.workSpecId = workSpecId;
    }

    @Override
    public final Object invoke(Object receiver) {
        try {
            int variant = this.variant;
            String workSpecId = this.workSpecId;
            long timestamp = this.timestamp;
            SqlConnection db = (SqlConnection) receiver;
            switch (variant) {
                case 0: {
                    db.getClass();
                    SqlStatement statement = db.prepare("UPDATE workspec SET schedule_requested_at=? WHERE id=?");
                    int result;
                    try {
                        statement.bindLong(1, timestamp);
                        statement.bindText(2, workSpecId);
                        statement.step();
                        // Read after step and before the statement is closed.
                        result = BitmapBlurHelper.getChangedRowCount(db);
                    } finally {
                        statement.close();
                    }
                    return result;
                }
                default: {
                    db.getClass();
                    SqlStatement statement = db.prepare("UPDATE workspec SET last_enqueue_time=? WHERE id=?");
                    try {
                        statement.bindLong(1, timestamp);
                        statement.bindText(2, workSpecId);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows checked exceptions from prepare, bind or step without wrapping them, since
            // invoke cannot declare them.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as is. The
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
