package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

/** The eye protection's timing: whether it is on, and its start and end as "H:M". */
public final class EyeProtectionPrefs {
    private EyeProtectionPrefs() {
    }

    public static boolean isTimingEnabled(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_protection_timing", false);
    }

    public static String getStartTime(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("pref_protection_start_time", "22:00");
    }

    public static String getEndTime(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("pref_protection_end_time", "7:00");
    }
}
