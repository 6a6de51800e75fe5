package com.weather.widget;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import unnamed.DispatchReceiver;

/**
 * The 4x2 battery, clock and weather widget. While attached it follows the battery: level in
 * percent, and whether it is charging.
 */
public class BatteryClockWeather4x2 extends FrameLayout {
    private final TextView batteryText;
    private final DispatchReceiver batteryReceiver = new DispatchReceiver(4, this);

    public BatteryClockWeather4x2(Context context, AttributeSet attrs) {
        super(context, attrs);
        batteryText = new TextView(context);
        addView(batteryText);
    }

    public void updateBattery(int level, boolean charging) {
        batteryText.setText(level + "%" + (charging ? " \u26A1" : ""));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The battery broadcast is sticky, so the current level arrives at once.
        Intent current = getContext().registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (current != null) {
            batteryReceiver.onReceive(getContext(), current);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getContext().unregisterReceiver(batteryReceiver);
    }
}
