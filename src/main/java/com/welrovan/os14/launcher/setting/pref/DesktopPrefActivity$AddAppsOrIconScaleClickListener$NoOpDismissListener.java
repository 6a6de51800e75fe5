/*
 * Dismiss listener whose onDismiss does nothing; the sibling click listener sets it on the
 * default-launcher dialog, so closing that dialog runs no extra work.
 */
package com.welrovan.os14.launcher.setting.pref;

import android.content.DialogInterface;

final class DesktopPrefActivity$AddAppsOrIconScaleClickListener$NoOpDismissListener implements DialogInterface.OnDismissListener
{
    public DesktopPrefActivity$AddAppsOrIconScaleClickListener$NoOpDismissListener() {
    }

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
    }
}
