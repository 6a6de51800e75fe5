package unnamed;

import java.util.ArrayDeque;

/** Tasks queued to run together later; a drain runs the ones queued so far, in order (TaskRunnable3 kind 8). */
public final class PendingTaskQueue {
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();

    public static void drain(PendingTaskQueue queue) {
        Runnable task;
        while ((task = queue.tasks.poll()) != null) {
            task.run();
        }
    }
}
