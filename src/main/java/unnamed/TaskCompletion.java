package unnamed;

import java.util.concurrent.CompletableFuture;

/** Completes a task once, with a result or an exception. */
public final class TaskCompletion {
    public final CompletableFuture<Object> task = new CompletableFuture<>();

    public void setResult(Object result) {
        task.complete(result);
    }

    public void setException(Exception exception) {
        task.completeExceptionally(exception);
    }
}
