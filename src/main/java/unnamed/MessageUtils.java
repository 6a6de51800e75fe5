package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Receives the result of loading the emoji font, and holds small static helpers: null checks,
 * toasts, and the fields of a packed date-time.
 */
public abstract class MessageUtils {

    /** The font and its metadata have loaded. */
    public abstract void onLoaded(SlidingDelegate metadata);

    /** Loading the font failed. */
    public abstract void onFailed(Throwable error);

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    /** A toast of the text; duration 0 is short, 1 long. */
    public static Toast makeText(Context context, int duration, CharSequence text) {
        return Toast.makeText(context, text, duration);
    }

    /*
     * A packed date-time holds, from the high bits down: the year, the month (4 bits, 0 to 11),
     * the day of the month (5 bits), the hour (5 bits), the minute (6 bits) and the second
     * (6 bits).
     */

    /** The year of a packed date-time. */
    public static int low(long packed) {
        return (int) (packed >> 26);
    }

    /** The month, 0 to 11, of a packed date-time. */
    public static int high(long packed) {
        return (int) (packed >> 22) & 0x0f;
    }

    /** The day of the month of a packed date-time. */
    public static int tag(long packed) {
        return (int) (packed >> 17) & 0x1f;
    }
}
