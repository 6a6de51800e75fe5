package unnamed;

import android.preference.Preference;
import android.preference.PreferenceScreen;

import com.welrovan.os14.launcher.LauncherSetting;

/**
 * Opens the home-screen style sub-screen with the settings toolbar on top.
 */
public final class HomeScreenClickListener implements Preference.OnPreferenceClickListener {
    public final LauncherSetting setting;
    public final PreferenceScreen screen;

    public HomeScreenClickListener(LauncherSetting setting, PreferenceScreen screen) {
        this.setting = setting;
        this.screen = screen;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        setting.initDialogActionBar(screen);
        // Unconsumed, so the framework still shows the sub-screen.
        return false;
    }
}
