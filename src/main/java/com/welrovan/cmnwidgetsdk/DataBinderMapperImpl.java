/*
 * Turns an inflated view and its layout id into a binding object, but only when the view's tag
 * matches the tag string expected for that layout.
 */
package com.welrovan.cmnwidgetsdk;

import android.view.View;

import androidx.databinding.DataBinderMapper;

import unnamed.AnalogClockWidgetBinding;
import unnamed.BindingHolder2;
import unnamed.CustomWidgetBinding;
import unnamed.ErrorReporter;

/** The data-binding mapper of the compose-widget library: its analog clock and custom layers. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public BindingHolder2 getDataBinder(View view, int layoutId) {
        Object tag = view.getTag();
        // The layout id picks which tag is expected; the tag string must match exactly, so a view
        // with no tag (null) also fails the check.
        if (layoutId == R.layout.analog_clock_widget) {
            if ("layout/analog_clock_widget_0".equals(tag)) {
                return new AnalogClockWidgetBinding(view);
            }
            // A wrong tag is reported and then falls through to return null rather than building a
            // binding.
            ErrorReporter.reportError("The tag for analog_clock_widget is invalid. Received: " + tag);
        } else if (layoutId == R.layout.custom_widget) {
            if ("layout/custom_widget_0".equals(tag)) {
                return new CustomWidgetBinding(view);
            }
            ErrorReporter.reportError("The tag for custom_widget is invalid. Received: " + tag);
        }
        // Also reached for any layout id other than the two handled here.
        return null;
    }
}
