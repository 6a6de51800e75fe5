/*
 * Runnable that restyles an OSCalendarWidget to the desktop label color: it reads the color from
 * SettingData, applies it to both text views, then picks the container's fill from that color.
 */
package com.welrovan.os14.widget;

import android.graphics.Color;
import android.view.View;

import com.welrovan.os14.launcher.setting.data.SettingData;

import unnamed.OSCalendarWidget;

public final class LabelColorUpdater implements Runnable {
    public final OSCalendarWidget widget;

    public LabelColorUpdater(OSCalendarWidget widget) {
        this.widget = widget;
    }

    @Override
    public final void run() {
        final OSCalendarWidget me = this.widget;
        final int labelColor = SettingData.getDesktopIconLabelColor(me.getContext());
        me.primaryText.setTextColor(labelColor);
        me.secondaryText.setTextColor(labelColor);

        View horizontalPadding = me.mWidgetContainer;
        // Only an exact Color.WHITE label selects the second fill; any other value, even a
        // near-white one, selects the first.
        if(labelColor != Color.WHITE){
            horizontalPadding.setBackgroundColor(0x2b000000);
        } else {
            horizontalPadding.setBackgroundColor(0x2bffffff);
        }
    }
}
