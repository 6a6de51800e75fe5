package unnamed;

import android.app.Activity;
import android.os.IBinder;

/** Told when an activity's window is attached, with the window's token. */
public interface WindowHost {
    void attachWindow(IBinder token, Activity activity);
}
