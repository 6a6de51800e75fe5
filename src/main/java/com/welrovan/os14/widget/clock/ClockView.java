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

    // ---- for D1
    /** Redraws the clock; posted while the view's centre is inside the window. */
    public final Runnable updateRunnable = this::invalidate;
    /** The size of the window the clock shows in, in px. */
    public final int windowWidth = getResources().getDisplayMetrics().widthPixels;
    public final int windowHeight = getResources().getDisplayMetrics().heightPixels;

    /** Redraws the clock when it is on screen. */
    public void updateIfVisible() {
        new unnamed.SwitchRunnable(4, this).run();
    }
}
