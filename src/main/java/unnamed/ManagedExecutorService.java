package unnamed;

import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.RunnableFuture;

/**
 * An executor service whose tasks are wrapped in {@link TrackedFuture}s and whose
 * submit methods return {@link TrackedFuture}s.
 */
public abstract class ManagedExecutorService extends AbstractExecutorService implements ManagedExecutor, AutoCloseable {

    @Override
    public final <T> RunnableFuture<T> newTaskFor(Runnable runnable, T value) {
        // Executors.callable adapts the runnable so the future yields value once it completes.
        return new TrackedFuture(Executors.callable(runnable, value));
    }

    @Override
    public TrackedFuture submit(Runnable task) {
        // The casts rely on newTaskFor returning a TrackedFuture. Both
        // newTaskFor overloads are final, so subclasses cannot change that.
        return (TrackedFuture) super.submit(task);
    }

    @Override
    public final <T> RunnableFuture<T> newTaskFor(Callable<T> task) {
        return new TrackedFuture(task);
    }

    @Override
    public <T> TrackedFuture submit(Runnable task, T result) {
        return (TrackedFuture) super.submit(task, result);
    }

    @Override
    public <T> TrackedFuture submit(Callable<T> task) {
        return (TrackedFuture) super.submit(task);
    }

    @Override
    public void close() {
        // Closing goes through ExecutorRegistry instead of calling shutdown directly.
        ExecutorRegistry.closeExecutor(this);
    }
}
