package unnamed;

import android.content.Context;

/** Keeps the application context for code that runs without one. */
public final class ContextUtils {
    public static volatile Context applicationContext;

    private ContextUtils() {
    }

    public static void initialize(Context context) {
        Context app = context.getApplicationContext();
        applicationContext = app != null ? app : context;
    }
}
