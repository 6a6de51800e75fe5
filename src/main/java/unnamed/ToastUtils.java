package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

/**
 * Short messages that do not outlive their screen, and the saved order of the control center's
 * controls.
 */
public final class ToastUtils {
    private static final String KEY_CONTROLS_ORDER = "pref_control_center_customize_controls";
    private static Toast current;
    private static Activity currentOwner;

    private ToastUtils() {
    }

    /** A toast whose text is the string resource; it is cancelled if its screen goes away. */
    public static Toast makeText(Context context, int textRes, int duration) {
        Toast toast = Toast.makeText(context, textRes, duration);
        current = toast;
        currentOwner = context instanceof Activity ? (Activity) context : null;
        return toast;
    }

    /** Cancels the toast that the destroyed screen made, if it is still showing. */
    public static void onActivityDestroyed(Activity activity) {
        if (current != null && currentOwner == activity) {
            current.cancel();
            current = null;
            currentOwner = null;
        }
    }

    /** Stores the control center's controls, flattened components joined by ";", in order. */
    public static void saveControlsOrder(Context context, String order) {
        context.getSharedPreferences(PreferenceStore.getPrefsName(context), Context.MODE_PRIVATE)
                .edit().putString(KEY_CONTROLS_ORDER, order).apply();
    }
}
