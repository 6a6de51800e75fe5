/*
 * Wraps an existing click listener so that a click reaches it only when the feature is unlocked or
 * the billing check returns false. When PrimeBillingUtils.showPurchaseDialogIfLocked returns true,
 * the click is swallowed and false is returned.
 */
package com.welrovan.os14.launcher;

import android.app.Activity;
import android.content.Context;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import com.welrovan.os14.launcher.util.AppUtil;

import unnamed.PrimeBillingUtils;

final class LauncherSetting$87 implements Preference.OnPreferenceClickListener {
    final Context context;
    /**
     * The wrapped listener may be null. Its own return value is ignored, and this listener returns
     * true whenever it forwards the click.
     */
    final Preference.OnPreferenceClickListener oldListener;

    public LauncherSetting$87(Context context, Preference.OnPreferenceClickListener onPreferenceClickListener) {
        this.context = context;
        this.oldListener = onPreferenceClickListener;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        CheckBoxPreference missedCallCount = LauncherSetting.mMissedCallCount;
        Context context = this.context;
        if (AppUtil.isFeatureUnlock(context)) {
            Preference.OnPreferenceClickListener listener = this.oldListener;
            if (listener != null) {
                listener.onPreferenceClick(preference);
            }
            return true;
        } else if (PrimeBillingUtils.showPurchaseDialogIfLocked((Activity) context)) {
            return false;
        } else {
            Preference.OnPreferenceClickListener listener = this.oldListener;
            if (listener != null) {
                listener.onPreferenceClick(preference);
            }
            return true;
        }
    }
}
