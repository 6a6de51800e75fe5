package com.welrovan.os14.launcher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.welrovan.os14.widget.OSBasicWidget;

/**
 * What the compose widgets share: the style stored for the widget id is shown with the SDK's
 * compose view, which fills the widget's container.
 */
abstract class BaseComposeWidgetView extends OSBasicWidget {
    public final com.welrovan.cmnwidgetsdk.ComposeWidgetView sdkView;

    BaseComposeWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        sdkView = new com.welrovan.cmnwidgetsdk.ComposeWidgetView(context);
        contentBottomAlignTitleLimit = false;
        mWidgetContainer.setStartColor(0);
        mWidgetContainer.setEndColor(0);
        mWidgetContainer.addView(sdkView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setAppWidget(int widgetId) {
        super.setAppWidget(widgetId);
        sdkView.setAppWidget(widgetId);
        widgetType = CalendarWidgets.getWidgetType(getContext(), widgetId);
    }

    @Override
    public void updateType(String type) {
        super.updateType(type);
        sdkView.updateType(type);
    }
}
