package com.welrovan.os14.widget.clock;

import android.content.Context;
import android.content.Intent;
import android.provider.AlarmClock;
import android.util.AttributeSet;
import android.view.View;

import com.welrovan.os14.launcher.util.AppUtil;

/**
 * The clock widget's view. It also finds the clock app that a tap on a clock opens.
 */
public class ClockView extends View {

    public ClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The launch intent of the clock app, the app that shows the alarms, or null when there is
     * none.
     */
    public static Intent getClockIntent(Context context) {
        return AppUtil.getRoleAppIntent(context.getPackageManager(), new Intent(AlarmClock.ACTION_SHOW_ALARMS),
                "com.google.android.deskclock", "com.android.deskclock");
    }
}
