/*
 * A search-bar variant of the clock and weather view that keeps the parent's setup but turns off
 * three hooks. Second updates and date changes do nothing here, and text color changes are
 * reported as unsupported; the shorter constructors pass null attributes and style 0 down.
 */
package com.welrovan.os14.widget.search;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Keep;

import com.weather.widget.CustomInspectLiuDigitalClock;

@Keep public final class SearchBarCustomWeather extends CustomInspectLiuDigitalClock {
    public SearchBarCustomWeather(Context context) {
        this(context, null);
    }

    public SearchBarCustomWeather(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public SearchBarCustomWeather(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public void removeSecondUpdate() {
    }

    @Override
    public boolean isSupportChangeTextColor() {
        return false;
    }

    @Override
    public void onDateChange() {
    }
}
