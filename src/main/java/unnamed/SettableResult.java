package unnamed;

import java.util.concurrent.CountDownLatch;

/** The result of a queued request, set once: a value, or the error it failed with. */
public final class SettableResult {
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile Object value;
    private volatile Throwable error;

    public void set(Object value) {
        this.value = value;
        done.countDown();
    }

    public void fail(Throwable error) {
        this.error = error;
        done.countDown();
    }

    /** Waits for the result; a failure is thrown. */
    public Object get() throws Exception {
        done.await();
        if (error != null) {
            throw new java.util.concurrent.ExecutionException(error);
        }
        return value;
    }
}
