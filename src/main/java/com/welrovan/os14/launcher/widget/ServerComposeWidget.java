package com.welrovan.os14.launcher.widget;

import android.content.Context;
import android.view.View;

import com.welrovan.os14.launcher.R;

/** The compose widget of a style that the widget store serves by name (stored as its type). */
public final class ServerComposeWidget extends FixedSpanWidget {
    public static final ServerComposeWidget INSTANCE = new ServerComposeWidget();

    private ServerComposeWidget() {
        super(4, 2, R.drawable.poster46, R.string.clock_date_title);
    }

    @Override
    public View createView(Context context) {
        return new ComposeWidgetView(context, null);
    }
}
