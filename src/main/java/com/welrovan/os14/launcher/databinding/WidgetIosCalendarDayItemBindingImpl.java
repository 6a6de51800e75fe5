package com.welrovan.os14.launcher.databinding;

import android.view.View;

import unnamed.BindingHolder2;

/** The binding of layout widget_ios_calendar_day_item: nothing in the program reads a view of it beyond its root. */
public final class WidgetIosCalendarDayItemBindingImpl extends BindingHolder2 {
    public WidgetIosCalendarDayItemBindingImpl(View root) {
        super(root);
    }
}
