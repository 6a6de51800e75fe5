package com.welrovan.os14.launcher.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.FragmentActivity;

import unnamed.ClickHandler;

/**
 * The launcher's compose widget: it shows the style stored for its widget id with the SDK's
 * compose view, and a long press opens the sheet to choose another style.
 */
public class ComposeWidgetView extends BaseComposeWidgetView {
    public ComposeWidgetView(Context context, AttributeSet attrs) {
        super(context, new com.welrovan.cmnwidgetsdk.ComposeWidgetView(context));
        setOnLongClickListener(v -> showStyleSheet());
    }

    @Override
    public void setAppWidget(int widgetId) {
        super.setAppWidget(widgetId);
        bindClick();
    }

    @Override
    public void updateType(String type) {
        super.updateType(type);
        bindClick();
    }

    /** A clock style opens the clock app when tapped, a calendar style the calendar app. */
    private void bindClick() {
        String type = widgetType == null ? "" : widgetType;
        setOnClickListener(type.contains("clock") ? new ClickHandler(this, 0)
                : type.contains("calendar") ? new ClickHandler(this, 1) : null);
    }

    /** Opens the style sheet for this widget; only an activity with fragments can show it. */
    public boolean showStyleSheet() {
        if (!(getContext() instanceof FragmentActivity)) {
            return false;
        }
        ComposeWidgetBottomDialogFragment sheet = new ComposeWidgetBottomDialogFragment();
        sheet.composeWidgetView = this;
        sheet.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "ComposeWidgetStyles");
        return true;
    }
}
