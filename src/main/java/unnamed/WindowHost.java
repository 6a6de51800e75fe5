package unnamed;

import android.app.Activity;
import android.os.IBinder;

/**
 * The device's window extension as ActivityWindowTracker uses it: told when an activity's window
 * is attached, with the window's token, and when it is no longer tracked; it reports each window
 * layout change to its listener.
 */
public interface WindowHost extends WindowHostRef {
    void attachWindow(IBinder token, Activity activity);

    void detachWindow(Activity activity);

    void addListener(ErrorListener listener);
}
