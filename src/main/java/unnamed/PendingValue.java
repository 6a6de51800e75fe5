package unnamed;

import java.util.concurrent.CompletableFuture;

/** A value that is completed, or failed, once; get waits until then. */
public class PendingValue extends CompletableFuture<Object> {
    public void fail(Throwable failure) {
        completeExceptionally(failure);
    }
}
