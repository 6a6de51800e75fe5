package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;

/** A call that waits for one result: it completes with a value or a failure, or is cancelled. */
public final class CancellableCall extends CompletableFuture<Object> {
    /** Completes with the holder's value. */
    public void complete(ResultHolder holder) {
        complete(holder.value);
    }

    /** Completes with the result: a {@link kotlin.Result.Failure} fails the call, anything else is its value. */
    public void resumeWith(Object result) {
        if (result instanceof kotlin.Result.Failure) {
            completeExceptionally(((kotlin.Result.Failure) result).exception);
        } else {
            complete(result);
        }
    }

    /** Cancels the call; the cause, when given, is kept as the cancellation's cause. */
    public void cancel(Throwable cause) {
        CancellationException cancellation = new CancellationException();
        if (cause != null) {
            cancellation.initCause(cause);
        }
        completeExceptionally(cancellation);
    }
}
