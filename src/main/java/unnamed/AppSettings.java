package unnamed;

import android.content.Context;

/** Whether the app's optional content (such as banners) is switched on; on until turned off. */
public final class AppSettings {
    private static final AppSettings INSTANCE = new AppSettings(null);
    private static final String PREFS = "app_settings";
    private static final String KEY_ENABLED = "enabled";

    private final Context context;

    private AppSettings(Context context) {
        this.context = context;
    }

    public static AppSettings getInstance() {
        return INSTANCE;
    }

    /** The settings as stored for this app. */
    public AppSettings from(Context context) {
        return new AppSettings(context.getApplicationContext());
    }

    public boolean isEnabled() {
        return context == null || context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_ENABLED, true);
    }

    public void setEnabled(boolean enabled) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_ENABLED, enabled).apply();
    }
}
