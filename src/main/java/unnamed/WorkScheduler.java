package unnamed;

import androidx.work.impl.Scheduler;

/**
 * A scheduler that background work is handed to, and cancelled from, by work id.
 */
public interface WorkScheduler extends Scheduler {
}
