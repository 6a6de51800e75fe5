package unnamed;

import java.util.ArrayList;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

/**
 * Runs scheduled jobs on a pool of worker threads ({@link TaskRunner} type 25). Workers take the
 * next due job under the queue's lock and run it outside the lock; a worker ends when the queue
 * is empty.
 */
public final class JobQueue {
    /** The thread pool the workers run on. */
    public static final class Backend {
        public final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE,
                60L, TimeUnit.SECONDS, new SynchronousQueue<>(), runnable -> {
                    Thread thread = new Thread(runnable, "JobQueue");
                    thread.setDaemon(true);
                    return thread;
                });
    }

    public static final Logger logger = Logger.getLogger(JobQueue.class.getName());

    public final Backend backend = new Backend();
    private final ArrayList<Job> jobs = new ArrayList<>();

    /**
     * Removes and returns the earliest job once it is due, waiting for it; null when the queue is
     * empty. The caller holds this queue's lock.
     */
    public Job nextJob() {
        while (!jobs.isEmpty()) {
            Job earliest = jobs.get(0);
            for (Job job : jobs) {
                if (job.dueNanos < earliest.dueNanos) {
                    earliest = job;
                }
            }
            long waitNanos = earliest.dueNanos - System.nanoTime();
            if (waitNanos <= 0) {
                jobs.remove(earliest);
                return earliest;
            }
            try {
                TimeUnit.NANOSECONDS.timedWait(this, waitNanos);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return null;
            }
        }
        return null;
    }

    /** Runs the job on the calling thread. */
    public static void runJob(JobQueue queue, Job job) {
        Thread thread = Thread.currentThread();
        String oldName = thread.getName();
        thread.setName(job.name);
        try {
            job.body.run();
        } finally {
            thread.setName(oldName);
        }
    }
}
