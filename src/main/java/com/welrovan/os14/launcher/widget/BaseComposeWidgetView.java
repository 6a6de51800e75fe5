package com.welrovan.os14.launcher.widget;

import android.content.Context;

/**
 * What the compose widgets share: the style stored for the widget id is shown with the SDK's
 * compose view, hosted in the launcher's widget frame by CmnSdkWidgetHostView.
 */
abstract class BaseComposeWidgetView extends CmnSdkWidgetHostView {
    BaseComposeWidgetView(Context context, com.welrovan.cmnwidgetsdk.ComposeWidgetView sdkView) {
        super(context, sdkView);
    }

    @Override
    public void setAppWidget(int widgetId) {
        super.setAppWidget(widgetId);
        widgetType = CalendarWidgets.getWidgetType(getContext(), widgetId);
    }

    @Override
    public void updateType(String type) {
        super.updateType(type);
        getSdkView().updateType(type);
    }
}
