/*
 * Lists three badge counts, each as a preference row, and opens the app picker for the row's key
 * when it is tapped. Each time the screen resumes, for instance on returning from the picker,
 * every row's summary is read again from its key.
 */
package com.welrovan.os14.launcher.notificationbadge;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.text.TextUtils;

import com.welrovan.os14.launcher.R;
import com.welrovan.os14.launcher.hide.ABCChoseNotificationAppActivity;
import com.welrovan.os14.launcher.setting.data.SettingData;
import com.welrovan.os14.launcher.setting.pref.BaseSettingActivity;

/**
 * Which app shows each unread count on its icon: missed calls, unread messages and unread mail.
 * Each row opens the app picker for its count and shows the app picked.
 */
public class DefaultBadgeAppsActivity extends BaseSettingActivity {
    /**
     * KEYS and TITLES are matched by index, so both arrays must keep the same length and order.
     */
    private static final String[] KEYS = {
            "pref_more_missed_call_count_string",
            "pref_more_unread_sms_count_string",
            "pref_more_unread_gmail_count_string"};
    private static final int[] TITLES = {
            R.string.badge_missed_calls, R.string.badge_unread_sms, R.string.badge_unread_mail};

    /**
     * The rows are kept so that onResume can update their summaries without building the screen
     * again.
     */
    private final Preference[] mRows = new Preference[KEYS.length];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(this);
        for (int i = 0; i < KEYS.length; i++) {
            final String key = KEYS[i];
            Preference row = new Preference(this);
            row.setTitle(TITLES[i]);
            row.setOnPreferenceClickListener(preference -> {
                // The picker gets the row's stored value and its key, so it can show the current
                // app and save under that key.
                ABCChoseNotificationAppActivity.startActivity(this,
                        SettingData.getNotificationAppsPkg(this, key), key);
                return true;
            });
            screen.addPreference(row);
            mRows[i] = row;
        }
        setPreferenceScreen(screen);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The picker saves "package;class;title;", so the summary is the third field.
        for (int i = 0; i < KEYS.length; i++) {
            String saved = SettingData.getNotificationAppsPkg(this, KEYS[i]);
            // For example, "com.a;com.a.Main;Phone;" splits into three fields and shows "Phone".
            // The default "" splits into one empty field, so the row falls back to the no-app
            // text.
            String[] fields = saved != null ? saved.split(";") : new String[0];
            mRows[i].setSummary(fields.length >= 3 && !TextUtils.isEmpty(fields[2])
                    ? fields[2] : getString(R.string.switch_no_apps));
        }
    }
}
