package unnamed;

import java.util.concurrent.Executor;

/** A registered result callback and the executor it is delivered on; equal when the task is. */
public final class TaskKey {
    public final LifecycleTask task;
    public final Executor executor;

    public TaskKey(LifecycleTask task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TaskKey && task.equals(((TaskKey) other).task);
    }

    @Override
    public int hashCode() {
        return task.hashCode();
    }
}
