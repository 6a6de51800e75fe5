package unnamed;

import android.util.Log;

import java.util.ArrayList;

/**
 * Holds the result of a background load and its listeners, which {@link UiRunnable} kind 2 tells
 * on the main thread: the success listeners get the value, the failure listeners the exception.
 */
public final class ResultLoader {
    public volatile LoadResult result;
    public final ArrayList<ResultListener> successListeners = new ArrayList<>();
    public final ArrayList<ResultListener> failureListeners = new ArrayList<>();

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
