package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;

/**
 * Holds the result of a background load and tells its listeners on the main thread ({@link
 * UiRunnable} kind 2): the success listeners get the value, the failure listeners the exception.
 * A listener added after the result arrived is told at once.
 */
public final class ResultLoader {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public volatile LoadResult result;
    public final ArrayList<ResultListener> successListeners = new ArrayList<>();
    public final ArrayList<ResultListener> failureListeners = new ArrayList<>();

    public synchronized ResultLoader addListener(ResultListener listener) {
        LoadResult current = result;
        if (current != null && current.value != null) {
            listener.onResult(current.value);
        }
        successListeners.add(listener);
        return this;
    }

    public synchronized ResultLoader addFailureListener(ResultListener listener) {
        LoadResult current = result;
        if (current != null && current.exception != null) {
            listener.onResult(current.exception);
        }
        failureListeners.add(listener);
        return this;
    }

    /** Stores the result of the load; the listeners are told on the main thread. */
    public void setResult(LoadResult loadResult) {
        result = loadResult;
        MAIN.post(new UiRunnable(2, this));
    }

    /** Tells every failure listener; with none, the failure is logged. */
    public static void notifyFailureListeners(ResultLoader loader, Throwable exception) {
        ArrayList<ResultListener> listeners;
        synchronized (loader) {
            listeners = new ArrayList<>(loader.failureListeners);
        }
        if (listeners.isEmpty()) {
            Log.w("ResultLoader", "load failed with no failure listener", exception);
            return;
        }
        for (ResultListener listener : listeners) {
            listener.onResult(exception);
        }
    }
}
