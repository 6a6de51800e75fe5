package com.welrovan.os14.launcher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.welrovan.os14.widget.OSBasicWidget;

/**
 * The launcher's compose widget: it shows the style stored for its widget id with the SDK's
 * compose view, and a long press opens the sheet to choose another style.
 */
public class ComposeWidgetView extends OSBasicWidget {
    public final com.welrovan.cmnwidgetsdk.ComposeWidgetView sdkView;

    public ComposeWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        sdkView = new com.welrovan.cmnwidgetsdk.ComposeWidgetView(context);
        contentBottomAlignTitleLimit = false;
        mWidgetContainer.setStartColor(0);
        mWidgetContainer.setEndColor(0);
        mWidgetContainer.addView(sdkView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setOnLongClickListener(v -> showStyleSheet());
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
