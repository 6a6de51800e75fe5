package com.welrovan.os14.widget.clock;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.OSTextClockView;

/** The clock and date widget: the text clock's time and date. */
public class ClockDateView extends OSTextClockView {
    public ClockDateView(Context context, AttributeSet attrs) {
        super(context);
    }
}
