package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Runs queued tasks one at a time on a {@link TaskExecutor}: a worker pass ({@link TaskRunnable4}
 * kind 13) takes tasks from the queue until it is empty, handing back to the executor every 16
 * tasks.
 */
public final class Worker {
    public final TaskExecutor dispatcher;
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();

    public Worker(TaskExecutor dispatcher) {
        this.dispatcher = dispatcher;
    }

    /** The next queued task, or null once the queue is empty, which ends the pass. */
    public Runnable pollTask() {
        return queue.poll();
    }
}
