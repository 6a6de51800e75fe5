package unnamed;

import android.os.IBinder;

import java.lang.reflect.Method;

/**
 * The platform's hidden ActivityThread.performStopActivity methods, found by reflection, used to
 * stop an activity that is being recreated: {@link #d} takes a reason string (API 28 on), {@link
 * #e} does not. Either is null where the platform lacks it.
 */
public final class ActivityRecreator {
    public static final Method d;
    public static final Method e;

    static {
        Class<?> activityThread = null;
        try {
            activityThread = Class.forName("android.app.ActivityThread");
        } catch (Throwable ignored) {
        }
        d = find(activityThread, IBinder.class, boolean.class, String.class);
        e = find(activityThread, IBinder.class, boolean.class);
    }

    private ActivityRecreator() {
    }

    private static Method find(Class<?> owner, Class<?>... parameterTypes) {
        if (owner == null) {
            return null;
        }
        try {
            Method method = owner.getDeclaredMethod("performStopActivity", parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable ignored) {
            return null;
        }
    }
}
