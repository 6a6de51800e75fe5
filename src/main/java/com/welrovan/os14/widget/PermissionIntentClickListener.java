/*
 * Click handler for a schedule widget that opens the stored intent once calendar read access is
 * granted. On Marshmallow and later, without READ_CALENDAR it instead requests that permission
 * with request code 3002 and records the widget on the launcher as mPermissionReqBaseView; the
 * intent is not started on that click.
 */
package com.welrovan.os14.widget;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.welrovan.os14.launcher.Launcher;
import com.welrovan.os14.launcher.Utilities;

import unnamed.OSScheduleWidget;

public final class PermissionIntentClickListener implements View.OnClickListener {
    public final OSScheduleWidget widget;
    public final Intent intent;

    public PermissionIntentClickListener(OSScheduleWidget widget, Intent i) {
        this.widget = widget;
        this.intent = i;
    }

    @Override
    public final void onClick(View v) {
        final OSBasicWidget widget1 = widget;
        Launcher launcher = widget1.mLauncher;

        // Before Marshmallow permissions are granted at install time, so the check is skipped.
        if (Utilities.ATLEAST_MARSHMALLOW && launcher.checkSelfPermission(Manifest.permission.READ_CALENDAR)
                != PackageManager.PERMISSION_GRANTED) {
            launcher.requestPermissions(
                    new String[]{Manifest.permission.READ_CALENDAR},
                    3002);
            launcher.mPermissionReqBaseView = widget1;
        } else {
            // Launch failures are ignored.
            try {
                launcher.startActivity(intent);
            } catch (Exception ignored) {
            }
        }
    }
}
