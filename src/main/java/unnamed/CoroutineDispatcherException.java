/*
 * Checked exception for a failure thrown by a TaskExecutor acting as a coroutine dispatcher; its
 * message names the executor and the dispatch context.
 */
package unnamed;

public final class CoroutineDispatcherException extends Exception {
    public final Throwable cause;

    @Override
    public final Throwable getCause() {
        return this.cause;
    }

    public CoroutineDispatcherException(Throwable cause, TaskExecutor taskExecutor, kotlin.coroutines.CoroutineContext dispatchContext) {
        super("Coroutine dispatcher " + taskExecutor + " threw an exception, context = " + dispatchContext, cause);
        this.cause = cause;
    }
}
