/*
 * Handles a tap on a row of the single-choice list that onPrepareDialogBuilder sets up, selecting
 * the tapped entry and closing the dialog.
 */
package com.welrovan.os14.launcher.setting.sub;

import android.app.Activity;
import android.content.DialogInterface;
import android.preference.CheckBoxPreference;

import com.welrovan.os14.launcher.LauncherSetting;

import j$.util.Objects;

import unnamed.PrimeBillingUtils;

final class IconListClickListener implements DialogInterface.OnClickListener {
    final IconListPreference preference;

    public IconListClickListener(IconListPreference iconListPreference) {
        this.preference = iconListPreference;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // When markers are shown, a tap on an "isPrime" entry is dropped, with nothing selected
        // and the dialog left open, while PrimeBillingUtils.isPrimeLocked reports true; the cast
        // requires the preference's context to be an Activity.
        if (IconListPreference.getShowPrime(this.preference)) {
            if (IconListPreference.getEntryPrimes(this.preference) != null && IconListPreference.getEntryPrimes(this.preference)[i] != null && IconListPreference.getEntryPrimes(this.preference)[i].equals("isPrime")) {
                this.preference.getKey();
                Objects.toString(IconListPreference.getEntryValueArray(this.preference)[i]);
                if (PrimeBillingUtils.isPrimeLocked((Activity) this.preference.getContext())) {
                    return;
                }
            }
        } else if (IconListPreference.getEntryPrimes(this.preference) != null && "isPrime".equals(IconListPreference.getEntryPrimes(this.preference)[i]) && IconListPreference.getEntries(this.preference) != null && !IconListPreference.getEntries(this.preference)[i].toString().isEmpty()) {
            this.preference.getKey();
            IconListPreference.getEntries(this.preference)[i].toString();
            this.preference.getContext();
            CheckBoxPreference checkBoxPreference = LauncherSetting.mMissedCallCount;
        }
        // The index is recorded before the positive click so that onDialogClosed(true) finds the
        // tapped entry in mClickedDialogEntryIndex.
        IconListPreference.setClickedDialogEntryIndex(this.preference, i);
        this.preference.onClick(dialogInterface, DialogInterface.BUTTON_POSITIVE);
        dialogInterface.dismiss();
    }
}
