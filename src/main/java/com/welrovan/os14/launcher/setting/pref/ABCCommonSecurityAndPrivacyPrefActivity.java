package com.welrovan.os14.launcher.setting.pref;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.welrovan.os14.launcher.R;

/**
 * The security and privacy settings, such as locking the hidden apps behind the unlock pattern.
 */
public class ABCCommonSecurityAndPrivacyPrefActivity extends BaseSettingActivity {
    public static void startPrefActivity(Activity activity) {
        activity.startActivity(new Intent(activity, ABCCommonSecurityAndPrivacyPrefActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.pref_common_security_and_privacy_title);
        addPreferencesFromResource(R.xml.pref_common_security_and_privacy);
    }
}
