package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

/** A future task that runs its listeners, each on its executor, once it is done or cancelled. */
public class TrackedFuture<V> extends FutureTask<V> {
    private final ArrayList<Object[]> listeners = new ArrayList<>();
    private boolean finished;

    public TrackedFuture(Callable<V> callable) {
        super(callable);
    }

    /** Runs the listener when the future is done, at once if it already is. */
    public void addListener(Runnable listener, Executor executor) {
        synchronized (listeners) {
            if (!finished) {
                listeners.add(new Object[]{listener, executor});
                return;
            }
        }
        executor.execute(listener);
    }

    @Override
    protected void done() {
        ArrayList<Object[]> toRun;
        synchronized (listeners) {
            finished = true;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Object[] entry : toRun) {
            ((Executor) entry[1]).execute((Runnable) entry[0]);
        }
    }
}
