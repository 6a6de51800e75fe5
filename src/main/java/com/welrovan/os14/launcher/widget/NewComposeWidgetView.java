package com.welrovan.os14.launcher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.welrovan.os14.launcher.Launcher;
import com.welrovan.os14.widget.OSBasicWidget;

import unnamed.GalleryPickCallback;

/**
 * The colour compose widget: like the compose widget it shows the stored style with the SDK's
 * compose view, from the colour widget configs; a tapped image asks for a photo to show there.
 */
public class NewComposeWidgetView extends OSBasicWidget {
    public final com.welrovan.cmnwidgetsdk.ComposeWidgetView sdkView;

    public NewComposeWidgetView(Context context, AttributeSet attrs) {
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

    /** Asks the launcher for a photo and shows it in the tapped image, kept under its id. */
    public static void onImageClick(ImageView imageView, NewComposeWidgetView widget) {
        if (widget.getContext() instanceof Launcher) {
            ((Launcher) widget.getContext()).requestGalleryImage(
                    new GalleryPickCallback(widget.sdkView, imageView, null, "image_" + imageView.getId()));
        }
    }
}
