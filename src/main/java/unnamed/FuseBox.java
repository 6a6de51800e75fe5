package unnamed;

import android.content.Context;

/**
 * The switch that turns the online features off: it is stored in the launcher's preferences, and
 * {@link #current} holds the value last read.
 */
public final class FuseBox {
    private static final String PREFS = "fuse_box";
    private static final String KEY = "blown";
    public static volatile boolean current;

    public final boolean value;

    private FuseBox(boolean value) {
        this.value = value;
    }

    public static FuseBox getInstance(Context context) {
        return new FuseBox(context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY, false));
    }

    /** Reads the switch again on a background thread into {@link #current}. */
    public static void refresh(Context context) {
        new Thread(new DispatchRunnable3(2, context.getApplicationContext()), "FuseBox").start();
    }
}
