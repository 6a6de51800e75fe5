package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Toasts from text; the toast uses the application context so that it outlives a closing screen.
 */
public final class ToastCompat {
    private ToastCompat() {
    }

    public static Toast makeText(Context context, int duration, CharSequence text) {
        return Toast.makeText(context.getApplicationContext(), text, duration);
    }
}
