/*
 * Gates a preference change behind the feature unlock. The change is accepted when AppUtil reports
 * the feature unlocked; otherwise PrimeBillingUtils decides, and the change is accepted only when
 * its check returns false.
 */
package com.welrovan.os14.launcher;

import android.app.Activity;
import android.content.Context;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import com.welrovan.os14.launcher.util.AppUtil;

import unnamed.PrimeBillingUtils;

final class LauncherSetting$86 implements Preference.OnPreferenceChangeListener {
    final Context context;

    public LauncherSetting$86(Context context) {
        this.context = context;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object obj) {
        CheckBoxPreference missedCallCount = LauncherSetting.mMissedCallCount;
        Context context = this.context;
        // Short-circuit evaluation means the billing check, and its cast of the context to
        // Activity, runs only while the feature is locked. A non-Activity context would throw
        // ClassCastException at that point.
        return AppUtil.isFeatureUnlock(context) || !PrimeBillingUtils.showPurchaseDialogIfLocked((Activity) context);
    }
}
