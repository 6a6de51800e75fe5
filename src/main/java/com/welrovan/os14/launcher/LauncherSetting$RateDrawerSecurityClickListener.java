/*
 * Routes clicks on three preference rows by type: 0 opens rating, 1 opens the drawer settings
 * screen, and any other type opens the security area. On the iOS-style build that area is the
 * common security and privacy preference screen. Otherwise the user sees a notice when no unlock
 * pattern is stored, or must pass the unlock-pattern screen first.
 */
package com.welrovan.os14.launcher;

import android.content.Intent;
import android.preference.Preference;
import android.text.TextUtils;

import com.welrovan.os14.launcher.locker.UnlockPatternActivity;
import com.welrovan.os14.launcher.setting.data.SettingData;
import com.welrovan.os14.launcher.setting.pref.ABCCommonSecurityAndPrivacyPrefActivity;

final class LauncherSetting$RateDrawerSecurityClickListener implements Preference.OnPreferenceClickListener {
    // selects which preference this listener handles
    public final int type;
    final LauncherSetting this$0;

    public LauncherSetting$RateDrawerSecurityClickListener(LauncherSetting launcherSetting, int i) {
        this.type = i;
        this.this$0 = launcherSetting;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        LauncherSetting launcherSetting = this.this$0;
        switch (this.type) {
            case 0:
                LauncherSetting.rate(launcherSetting);
                return false;
            case 1:
                // A failed start is printed and swallowed, and the click still returns true.
                try {
                    launcherSetting.startActivity(new Intent(this.this$0, ABCDrawerPrefActivity.class));
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            default:
                if (Utilities.IS_IOS_LAUNCHER) {
                    ABCCommonSecurityAndPrivacyPrefActivity.startPrefActivity(launcherSetting);
                } else {
                    // An empty or missing stored pattern means there is nothing to unlock with, so
                    // a notice dialog is shown instead.
                    if (TextUtils.isEmpty(SettingData.getCommonChangeUnlockPattern(launcherSetting))) {
                        LauncherSetting.showNoticesPrefDialog(101, launcherSetting);
                    } else {
                        UnlockPatternActivity.startUnlockActivity(launcherSetting, 1102, null, null);
                    }
                    // Both non-iOS paths return false, while the iOS path and type 1 break out of
                    // the switch and return true.
                    return false;
                }
                break;
        }
        return true;
    }
}
