/*
 * Runnable that tints an OSCalendarWidget with the desktop label color from SettingData: all three
 * icons through SRC_IN and both text views, then picks the container fill by comparing the color
 * with white. Apart from the icon tints it matches LabelColorUpdater.
 */
package com.welrovan.os14.widget;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;

import com.welrovan.os14.launcher.setting.data.SettingData;

import unnamed.OSCalendarWidget;

public final class WidgetColorUpdater implements Runnable {
    public final OSCalendarWidget widget;

    public WidgetColorUpdater(OSCalendarWidget widget) {
        this.widget = widget;
    }

    @Override
    public final void run() {
        final OSCalendarWidget me = this.widget;
        final int labelColor = SettingData.getDesktopIconLabelColor(me.getContext());
        // SRC_IN replaces each icon's colors with the label color while keeping the icon's alpha
        // shape.
        me.startIcon.setColorFilter(labelColor, PorterDuff.Mode.SRC_IN);
        me.endIcon.setColorFilter(labelColor, PorterDuff.Mode.SRC_IN);
        me.icon.setColorFilter(labelColor, PorterDuff.Mode.SRC_IN);
        me.primaryText.setTextColor(labelColor);
        me.secondaryText.setTextColor(labelColor);

        View horizontalPadding = me.mWidgetContainer;
        // Only an exact Color.WHITE picks the second fill; any other value picks the first.
        if(labelColor != Color.WHITE){
            horizontalPadding.setBackgroundColor(0x2b000000);
        } else {
            horizontalPadding.setBackgroundColor(0x2bffffff);
        }
    }
}
