/*
 * Click handler that opens SettingSwitchActivity from the holder's launcher, with a fixed
 * "WidgetId" extra of 15, so that activity receives the same id on every click.
 */
package com.welrovan.os14.widget;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.welrovan.os14.switchwidget.SettingSwitchActivity;

import unnamed.WidgetHolder;

public final class SwitchActivityClickListener implements View.OnClickListener {
    public final WidgetHolder widget;

    public SwitchActivityClickListener(WidgetHolder widget) {
        this.widget = widget;
    }

    @Override
    public final void onClick(View v) {
        Context context = widget.mLauncher;
        context.startActivity(new Intent(context, SettingSwitchActivity.class).putExtra(
                "WidgetId", 15));
    }
}
