package unnamed;

/** Asks for an update to run soon; close calls may give a single update. */
public interface UpdateScheduler {
    void scheduleUpdate();
}
