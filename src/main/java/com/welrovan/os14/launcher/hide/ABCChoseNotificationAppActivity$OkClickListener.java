package com.welrovan.os14.launcher.hide;

import android.view.View;

/**
 * The OK button of the notification app picker (type 3): the picked app is saved and the picker
 * closes.
 */
final class ABCChoseNotificationAppActivity$OkClickListener implements View.OnClickListener {
    final ABCChoseNotificationAppActivity activity;
    public final int type;

    public ABCChoseNotificationAppActivity$OkClickListener(ABCChoseNotificationAppActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        activity.saveToPref();
        activity.finish();
    }
}
