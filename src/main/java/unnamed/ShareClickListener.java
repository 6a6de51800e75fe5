package unnamed;

import android.preference.Preference;

import com.welrovan.os14.launcher.LauncherSetting;
import com.welrovan.os14.launcher.util.AppUtil;

/**
 * The share row of the settings: offers this app's store link to a sharing app.
 */
public final class ShareClickListener implements Preference.OnPreferenceClickListener {
    public final LauncherSetting setting;

    public ShareClickListener(LauncherSetting setting) {
        this.setting = setting;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        AppUtil.shareApp(setting);
        return true;
    }
}
