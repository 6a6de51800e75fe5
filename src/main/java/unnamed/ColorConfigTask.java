package unnamed;

import android.content.ContentResolver;
import android.content.Context;

/** Copies the icon-theme provider's color config into its preview slot. */
public final class ColorConfigTask {
    public final Context context;
    public final ContentResolver resolver;

    public ColorConfigTask(Context context) {
        this.context = context;
        this.resolver = context.getContentResolver();
    }

    /** Runs the copy on a background thread. */
    public void start() {
        new Thread(new DispatchRunnable3(9, this), "ColorConfigTask").start();
    }
}
