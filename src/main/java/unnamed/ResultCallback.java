package unnamed;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * A callback that is handed on to a dispatcher or a poster, which tells it its result in the
 * way of its role; a result holder that takes a result this way answers it, as does a screen that
 * was asked for a result. Made with a kind, it is the callback of its target, such as the binder
 * of a client's callback (TaskRunnable2 kind 1).
 */
public class ResultCallback implements ActivityResultCallback, SynchronizationGuard.CriticalSection {
    private final int kind;
    public final Object target;

    public ResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public ResultCallback() {
        this(-1, null);
    }

    @Override
    public void onActivityResult(Object result) {
    }

    /**
     * Run in an event store's transaction (kind 25: an uploader's pass over its store, TaskRunnable3
     * kind 19): no transport backend is built in, so there is nothing to upload.
     */
    @Override
    public Object execute() {
        return null;
    }
}
