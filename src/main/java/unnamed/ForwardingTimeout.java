package unnamed;

import java.io.InterruptedIOException;

/**
 * A {@link Timeout} which forwards all calls to another.
 */
public final class ForwardingTimeout extends Timeout {
    /**
     * Public and mutable; reassigning it redirects all later calls.
     */
    public Timeout delegate;

    public ForwardingTimeout(Timeout delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Timeout clearDeadline() {
        // Every method returns the delegate's result, not this, so chained calls continue on the
        // delegate.
        return delegate.clearDeadline();
    }

    @Override
    public final Timeout clearTimeout() {
        return delegate.clearTimeout();
    }

    @Override
    public final long deadlineNanoTime() {
        return delegate.deadlineNanoTime();
    }

    @Override
    public final Timeout deadlineNanoTime(long deadlineNanoTime) {
        return delegate.deadlineNanoTime(deadlineNanoTime);
    }

    @Override
    public final boolean hasDeadline() {
        return delegate.hasDeadline();
    }

    @Override
    public final void checkDeadline() throws InterruptedIOException {
        delegate.checkDeadline();
    }

    @Override
    public final Timeout timeoutMillis(long timeoutMillis) {
        return delegate.timeoutMillis(timeoutMillis);
    }
}
