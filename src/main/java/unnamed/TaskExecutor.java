package unnamed;

import java.util.concurrent.Executor;

/** Runs blocks of work on an executor; every block is dispatched. */
public class TaskExecutor {
    private final Executor executor;

    public TaskExecutor(Executor executor) {
        this.executor = executor;
    }

    /** Whether work for the context must be handed to the executor rather than run in place. */
    public boolean isDispatchNeeded(Object context) {
        return true;
    }

    public void dispatch(Object context, Runnable block) {
        executor.execute(block);
    }
}
