package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;

import androidx.core.content.ContextCompat;

/** Colour look-ups and receiver registration that work on every API level. */
public final class ThemeColorUtils {
    private ThemeColorUtils() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /**
     * Registers the receiver with the given export flags (Context.RECEIVER_EXPORTED or
     * RECEIVER_NOT_EXPORTED), which only API 33 and later take; earlier levels register without.
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        return registerReceiver(context, receiver, filter, null, null, flags);
    }

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter,
            String permission, Handler scheduler, int flags) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return context.registerReceiver(receiver, filter, permission, scheduler, flags);
        }
        return context.registerReceiver(receiver, filter, permission, scheduler);
    }

    public static Intent registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        return registerReceiver(context, receiver, filter, flags);
    }

    /**
     * A spring of the damping ratio (0.5 bounces a little, 1 not at all), of medium stiffness; kind
     * 1 is the only one asked for.
     */
    public static androidx.dynamicanimation.animation.SpringForce animationSpec(int kind, float dampingRatio) {
        return new androidx.dynamicanimation.animation.SpringForce()
                .setDampingRatio(dampingRatio)
                .setStiffness(androidx.dynamicanimation.animation.SpringForce.STIFFNESS_MEDIUM);
    }
}
