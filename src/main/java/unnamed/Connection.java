package unnamed;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One request in flight: its url, the executor its steps run on, and the listener that tells the
 * caller what happens. The engine counts the requests that are active.
 */
public final class Connection {
    private static final String TAG = "JavaUrlRequest";

    /** Counts the requests of one engine that have not finished yet. */
    public static final class Engine {
        public final AtomicInteger activeRequestCount = new AtomicInteger();
    }

    /** Counts the steps scheduled on the executor that have not run yet. */
    public static final class State {
        public final AtomicInteger pending = new AtomicInteger();
    }

    public final Engine engine;
    public final State state = new State();
    public final Executor executor;
    public UrlStreamListener listener;
    /** What the caller holds for this request; handed back with each callback. */
    public Object request;
    public String url;
    /** The body stream being read, once the request is open, and the one waiting to open. */
    public Object activeRequest;
    public Object pendingRequest;

    public Connection(Engine engine, String url, Executor executor) {
        this.engine = engine;
        this.url = url;
        this.executor = executor;
        this.request = this;
        engine.activeRequestCount.incrementAndGet();
    }

    /** Runs a callback step on the executor; name says which step, for the log. */
    public void dispatch(Runnable step, String name) {
        try {
            executor.execute(step);
        } catch (RuntimeException e) {
            reportError(this, name, e);
        }
    }

    /** Runs a step of the request itself on the executor, counted until it has run. */
    public void schedule(final Runnable step, String name) {
        state.pending.incrementAndGet();
        try {
            executor.execute(() -> {
                try {
                    step.run();
                } finally {
                    state.pending.decrementAndGet();
                }
            });
        } catch (RejectedExecutionException e) {
            state.pending.decrementAndGet();
            reportError(this, name, e);
        } catch (RuntimeException e) {
            reportError(this, name, e);
        }
    }

    /** Reads the next part of the open body into the buffer and reports it to the callback. */
    public void read(ReadBuffer readBuffer) {
        ByteBuffer buffer = readBuffer.buffer;
        try {
            int count = -1;
            if (activeRequest instanceof InputStream) {
                byte[] bytes = new byte[buffer.remaining()];
                count = ((InputStream) activeRequest).read(bytes);
                if (count > 0) {
                    buffer.put(bytes, 0, count);
                }
            }
            if (count < 0) {
                listener.finishRead(null);
            } else {
                listener.finishRead(buffer);
            }
        } catch (IOException e) {
            fail(e);
        }
    }

    /** Opens the body stream of the url, unless one is open already; a failure ends the request. */
    public void openConnection() {
        if (activeRequest instanceof InputStream) {
            return;
        }
        try {
            activeRequest = new java.net.URL(url).openStream();
        } catch (IOException e) {
            fail(e);
        }
    }

    /** Ends the request with an error and tells the callback. */
    public void fail(Throwable error) {
        UrlStreamListener streamListener = listener;
        if (streamListener != null) {
            streamListener.callback.onFailed(this, streamListener.snapshot(), error);
            streamListener.finish();
        }
    }

    public static void reportError(Connection connection, String step, Exception error) {
        Log.e(TAG, "Exception in " + step, error);
        connection.fail(error);
    }

    /** A callback threw: it is logged, and the request ends with that error. */
    public static void reportCallbackError(Connection connection, String step, Exception error) {
        Log.e(TAG, "Exception in CalledByNative method " + step, error);
        connection.fail(new UploadException("Exception received from UrlRequest.Callback", error));
    }
}
