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
    private boolean running;

    public Worker(TaskExecutor dispatcher) {
        this.dispatcher = dispatcher;
    }

    /** Queues the task, starting a worker pass when none is running. */
    public void submit(Runnable task) {
        queue.add(task);
        Runnable first;
        synchronized (this) {
            if (running) {
                return;
            }
            first = queue.poll();
            if (first == null) {
                return;
            }
            running = true;
        }
        dispatcher.dispatch(this, new TaskRunnable4(13, first, this));
    }

    /** The next queued task, or null once the queue is empty, which ends the pass. */
    public Runnable pollTask() {
        synchronized (this) {
            Runnable next = queue.poll();
            if (next == null) {
                running = false;
            }
            return next;
        }
    }
}
