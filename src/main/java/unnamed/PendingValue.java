package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

/** A value that is set, or failed, once; get waits until then. */
public final class PendingValue {
    private final CountDownLatch done = new CountDownLatch(1);
    private Object value;
    private Throwable failure;

    public void set(Object value) {
        this.value = value;
        done.countDown();
    }

    public void fail(Throwable failure) {
        this.failure = failure;
        done.countDown();
    }

    public Object get() throws InterruptedException, ExecutionException {
        done.await();
        if (failure != null) {
            throw new ExecutionException(failure);
        }
        return value;
    }
}
