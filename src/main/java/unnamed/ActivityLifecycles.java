/*
 * Registers lifecycle callbacks on an activity; the getClass calls throw NullPointerException
 * first if either argument is null.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

public abstract class ActivityLifecycles {
    public static final void registerLifecycle(Activity activity, Application.ActivityLifecycleCallbacks callbacks) {
        activity.getClass();
        callbacks.getClass();
        activity.registerActivityLifecycleCallbacks(callbacks);
    }
}
