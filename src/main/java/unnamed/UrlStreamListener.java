package unnamed;

import org.chromium.net.UrlResponseInfo;

import java.nio.ByteBuffer;

/**
 * Carries a request's events to the caller's callback on the request's executor, and keeps the
 * response seen so far.
 */
public final class UrlStreamListener {

    /** What the caller is told about its request. */
    public interface Callback {
        void onRedirectReceived(Connection request, UrlResponseInfo info, String newLocation);

        void onResponseStarted(Object request, UrlResponseInfo info);

        void onReadCompleted(Connection request, UrlResponseInfo info, ByteBuffer buffer);

        void onSucceeded(Connection request, UrlResponseInfo info);

        void onFailed(Connection request, UrlResponseInfo info, Throwable error);

        void onCanceled(Connection request, UrlResponseInfo info);
    }

    public final Connection connection;
    /** The request the callbacks are about; the same connection. */
    public final Connection request;
    public final Callback callback;
    /** The callback told about a cancel; the same callback. */
    public final Callback listener;
    private UrlResponseInfo responseInfo;
    private boolean finished;

    public UrlStreamListener(Connection connection, Callback callback) {
        this.connection = connection;
        this.request = connection;
        this.callback = callback;
        this.listener = callback;
        connection.listener = this;
    }

    /** The response as far as it is known, or null before the headers have come. */
    public synchronized UrlResponseInfo snapshot() {
        return responseInfo;
    }

    /** Records the response headers and tells the callback that the response has started. */
    public void deliver(Object request, UrlResponseInfo info) {
        synchronized (this) {
            responseInfo = info;
        }
        if (info != null) {
            callback.onResponseStarted(request, info);
        }
    }

    /** Runs a callback step on the request's executor. */
    public void enqueue(Runnable step, String name) {
        connection.dispatch(step, name);
    }

    /** A read finished: a null buffer means the body has ended and the request succeeded. */
    public void finishRead(ByteBuffer buffer) {
        if (buffer == null) {
            new DispatchRunnable2(20, this, snapshot()).run();
        } else {
            callback.onReadCompleted(connection, snapshot(), buffer);
        }
    }

    /** Drops the response kept for this request. */
    public synchronized void clear() {
        responseInfo = null;
    }

    /** Marks the request done; it is done once only. */
    public synchronized void finish() {
        finished = true;
    }

    public synchronized boolean isFinished() {
        return finished;
    }
}
