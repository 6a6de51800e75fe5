/*
 * Builds a toast whose text is a string resource, without showing it; the caller calls show.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Toasts from string resources.
 */
public final class Toasts {
    private Toasts() {
    }

    public static Toast make(Context context, int textRes, int duration) {
        return Toast.makeText(context, textRes, duration);
    }
}
