package unnamed;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;

import java.util.List;

/**
 * Hands the work that is due to the schedulers.
 */
public final class WorkSchedulers {
    private WorkSchedulers() {
    }

    /**
     * Marks the work that may be scheduled now (at most config.maxCount items) as scheduled, in one
     * transaction, then gives it to every scheduler.
     */
    public static void schedule(ThreadConfig config, WorkDatabase database, List<WorkScheduler> schedulers) {
        if (schedulers == null || schedulers.isEmpty()) {
            return;
        }
        WorkSpecDao dao = database.workSpecDao();
        List<WorkSpec> eligible;
        database.beginTransaction();
        try {
            eligible = dao.getEligibleWorkForScheduling(config.maxCount);
            long now = System.currentTimeMillis();
            for (WorkSpec spec : eligible) {
                dao.markWorkSpecScheduled(spec.id, now);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        if (eligible.isEmpty()) {
            return;
        }
        WorkSpec[] specs = eligible.toArray(new WorkSpec[0]);
        for (WorkScheduler scheduler : schedulers) {
            scheduler.schedule(specs);
        }
    }
}
