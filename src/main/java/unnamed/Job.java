package unnamed;

/** A named piece of work for a {@link JobQueue}, run once at or after its due time. */
public final class Job {
    public final String name;
    public final JobKey key;
    final Runnable body;
    /** When the job is due, on the System.nanoTime clock. */
    long dueNanos;

    public Job(String name, JobKey key, Runnable body) {
        this.name = name;
        this.key = key;
        this.body = body;
    }

    @Override
    public String toString() {
        return name;
    }
}
