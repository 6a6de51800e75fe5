package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.android.customization.model.decorator.IconDecOption;
import com.welrovan.os14.launcher.IconCache;
import com.welrovan.os14.launcher.LauncherAppState;

import java.util.List;

/**
 * The icon decoration of the icons that a view shows. It loads the decorations on request;
 * requests that come close together are merged: each one replaces the load still waiting under
 * the same key. The decoration in use is option; adjustListener changes its size and place.
 */
public class Dispatcher {

    /** Runs work after a short delay; new work under a key replaces the waiting work. */
    public static final class Scheduler {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final long delayMs;

        public Scheduler(long delayMs) {
            this.delayMs = delayMs;
        }

        public void schedule(Object key, Runnable work) {
            handler.removeCallbacksAndMessages(key);
            handler.postAtTime(work, key, SystemClock.uptimeMillis() + delayMs);
        }
    }

    public final Object key = new Object();
    public final Scheduler scheduler = new Scheduler(100L);
    public final IconOptionParser parser;
    /** Gets each loaded list of decorations. */
    public ListResultCallback listener;
    /** The decoration in use, null for none. */
    public IconDecOption option;
    /** The view whose icons carry the decoration. */
    public View view;
    public final IconDecorationListener adjustListener = new IconDecorationListener(this);

    public Dispatcher(IconOptionParser parser) {
        this.parser = parser;
    }

    void onLoaded(List options) {
        if (listener != null && options != null) {
            listener.onResults(options);
        }
    }

    /** Uses the decoration that the loaded list marks as picked (an image index set), if any. */
    public void usePicked(List options) {
        for (Object item : options) {
            if (((IconDecOption) item).index >= 0) {
                option = (IconDecOption) item;
                applyDecoration(this);
                return;
            }
        }
    }

    /**
     * Makes the option the decoration of the launcher's icons. The adjust listener is told when
     * its image is loaded, or why it could not be.
     */
    public static void applyDecoration(Dispatcher dispatcher) {
        IconCache iconCache = LauncherAppState.getInstance(dispatcher.view.getContext()).getIconCache();
        try {
            iconCache.setDecoration(dispatcher.option);
        } catch (RuntimeException e) {
            dispatcher.adjustListener.onError(e);
            return;
        }
        dispatcher.adjustListener.onSuccess();
    }

    /** Draws the view and every view in it again. */
    static void redraw(View view) {
        view.invalidate();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                redraw(group.getChildAt(i));
            }
        }
    }
}
