package unnamed;

import android.content.SharedPreferences;

/** The app's default preferences, kept once its first user has opened them. */
public final class SharedPrefs {
    public static SharedPreferences prefs;

    private SharedPrefs() {
    }
}
