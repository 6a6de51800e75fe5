package unnamed;

import java.util.concurrent.Executor;

/** Runs task items on its executor. */
public class TaskDispatcher {
    private final Executor executor;

    public TaskDispatcher(Executor executor) {
        this.executor = executor;
    }

    public void dispatch(TaskItem item) {
        executor.execute(item.work);
    }

    /** Dispatches the item later, from the thread that runs the returned step. */
    public Runnable dispatchLater(TaskItem item) {
        return new SwitchRunnable2(0, this, item);
    }
}
