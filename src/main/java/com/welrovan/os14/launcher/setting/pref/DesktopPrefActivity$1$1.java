package com.welrovan.os14.launcher.setting.pref;

import android.content.DialogInterface;

/**
 * Dismiss listener for the default-launcher dialog; dismissing does nothing.
 */
final class DesktopPrefActivity$1$1 implements DialogInterface.OnDismissListener
{
    public DesktopPrefActivity$1$1() {
    }

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
    }
}
