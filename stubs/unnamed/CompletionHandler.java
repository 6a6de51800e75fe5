/* Stand-in for kotlinx.coroutines' JobNode (1.9), a handler run when a job completes. */
package unnamed;

public abstract class CompletionHandler {
    /** Whether the handler runs as soon as the job is cancelling, not when it has completed. */
    public abstract boolean isOnCancelling();

    public abstract void handle(Throwable cause);
}
