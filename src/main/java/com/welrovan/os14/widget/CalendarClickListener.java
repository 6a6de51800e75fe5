/*
 * Click handler that opens a calendar app: on each click it asks AppUtil for a calendar intent,
 * built from the widget launcher's package manager, and starts it with the stored context.
 */
package com.welrovan.os14.widget;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.welrovan.os14.launcher.util.AppUtil;

import unnamed.OSCalendarWidget;

public final class CalendarClickListener implements View.OnClickListener {
    public final OSCalendarWidget widget;
    public final Context context;

    public CalendarClickListener(OSCalendarWidget widget, Context context) {
        this.widget = widget;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.context;
        Intent i = AppUtil.getCalenderIntent(widget.mLauncher.getPackageManager());
        // Any failure to start the activity, such as no app matching the intent, is swallowed, so
        // the click then does nothing.
        try {
            context.startActivity(i);
        } catch (Exception ignored) {
        }
    }
}
