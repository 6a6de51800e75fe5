/*
 * A 4x2 built-in widget that builds a NewComposeWidgetView in code. It shares the poster preview
 * and clock-date label with ServerComposeWidget.
 */
package com.welrovan.os14.launcher.widget;

import android.content.Context;
import android.view.View;

import com.welrovan.os14.launcher.R;

/** The colour compose widget (the internal_color_widget_ and xmodel_ styles). */
public final class NewComposeWidget extends FixedSpanWidget {
    public NewComposeWidget() {
        super(4, 2, R.drawable.poster46, R.string.clock_date_title);
    }

    @Override
    public View createView(Context context) {
        return new NewComposeWidgetView(context, null);
    }
}
