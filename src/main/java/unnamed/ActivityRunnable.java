package unnamed;

import android.app.Activity;

import com.videoclip.VideoClipActivity;

/**
 * Work run on an activity's UI thread. Kind 1: a {@link VideoClipActivity}'s export finished.
 */
public final class ActivityRunnable implements Runnable {
    public final Activity activity;
    public final int kind;

    public ActivityRunnable(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((VideoClipActivity) activity).onExportFinished();
        }
    }
}
