package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * The store of logged events waiting for upload: its clock (b), its config (d, with d the
 * oldest age kept in ms) and its database; p counts events dropped for a reason.
 */
public final class EventStore {
    public final Clock b;
    public final Config d;
    private final SQLiteOpenHelper helper;

    public EventStore(SQLiteOpenHelper helper, Clock clock, Config config) {
        this.helper = helper;
        this.b = clock;
        this.d = config;
    }

    public SQLiteDatabase d() {
        return helper.getWritableDatabase();
    }

    /** Runs the work in one transaction and hands back its result. */
    public Object execute(SynchronizationGuard.CriticalSection work) {
        return work.execute();
    }

    /** Adds count to the events of the transport dropped for the reason. */
    public void p(long count, LogEventDropReason reason, String transportName) {
        SQLiteDatabase db = d();
        SQLiteStatement update = db.compileStatement(
                "UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?");
        update.bindLong(1, count);
        update.bindString(2, transportName);
        update.bindLong(3, reason.ordinal());
        int updated = update.executeUpdateDelete();
        update.close();
        if (updated == 0) {
            ContentValues values = new ContentValues();
            values.put("log_source", transportName);
            values.put("reason", reason.ordinal());
            values.put("events_dropped_count", count);
            db.insert("log_event_dropped", null, values);
        }
    }

    /** The time now in ms (h). */
    public interface Clock {
        long h();
    }

    /** How long events are kept (d, in ms). */
    public static final class Config {
        public final long d;

        public Config(long maxAgeMillis) {
            this.d = maxAgeMillis;
        }
    }
}
