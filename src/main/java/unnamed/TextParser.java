package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

/** Stores whether eye protection is on, where the control centre's switch keeps it too. */
public final class TextParser {
    private TextParser() {
    }

    public static void saveEyeProtection(Context context, boolean enabled) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("pref_eye_protection", enabled).apply();
    }
}
