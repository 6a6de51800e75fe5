package com.welrovan.os14.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.welrovan.os14.launcher.Launcher;

import unnamed.BlurDrawable;
import unnamed.ColorPair;

/**
 * The base of the launcher's own widgets: a frame holding a rounded container the widget draws
 * in, with the widget's id and type (the style it shows) and its span in cells.
 */
public abstract class OSBasicWidget extends FrameLayout {
    /** The launcher the widget sits in, or null in another host (a preview). */
    public Launcher mLauncher;
    public final OSWidgetContainer mWidgetContainer;
    public int widgetId;
    public String widgetType;
    /** Whether the content keeps clear of the title at the bottom. */
    public boolean contentBottomAlignTitleLimit = true;
    /** The widget's span in cells; 0 until the workspace has placed it. */
    public int mCellHSpan;
    public int mCellVSpan;

    /** Whether the widget draws for dark mode. */
    public boolean mDark;
    /** The launcher's colour roles for the widget; no theme of this launcher sets them. */
    public ColorPair mColorPair;
    /** The blurred wallpaper behind the widget, where the system can't blur it. */
    public BlurDrawable mBlurDrawable;

    public OSBasicWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (context instanceof Launcher) {
            mLauncher = (Launcher) context;
        }
        mWidgetContainer = new OSWidgetContainer(context, null);
        addView(mWidgetContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The container takes the widget's size, which subclasses read from its layout params. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ViewGroup.LayoutParams lp = mWidgetContainer.getLayoutParams();
        lp.width = MeasureSpec.getSize(widthMeasureSpec);
        lp.height = MeasureSpec.getSize(heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** The name shown under the widget. */
    public String getTitle() {
        return "";
    }

    /** Builds the widget's content; subclasses add their views here. */
    public void init() {
    }

    /** Binds the widget to its id and builds its content. */
    public void setAppWidget(int widgetId) {
        this.widgetId = widgetId;
        init();
    }

    /** Shows another style of the widget. */
    public void updateType(String type) {
        this.widgetType = type;
    }

    public void setCellSpan(int hSpan, int vSpan) {
        mCellHSpan = hSpan;
        mCellVSpan = vSpan;
    }

    /** The colour of a colour role; the default, since no roles are set. */
    public int getColorByRole(String role, int defaultValue) {
        return defaultValue;
    }

    /** Follows a change between the light and dark colour modes. */
    public void updateColorMode() {
        invalidate();
    }

    /** Follows a change of the icon colours. */
    public void updateIconColor() {
        invalidate();
    }

    /** Follows a change of the wallpaper. */
    public void onWallpaperChange() {
        invalidate();
    }
}
