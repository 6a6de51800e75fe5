package com.welrovan.os14.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.welrovan.os14.launcher.Launcher;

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

    public OSBasicWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (context instanceof Launcher) {
            mLauncher = (Launcher) context;
        }
        mWidgetContainer = new OSWidgetContainer(context, null);
        addView(mWidgetContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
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

    /** The container's layout size is the widget's inner size in pixels, which subclasses fit their content to. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ViewGroup.LayoutParams lp = mWidgetContainer.getLayoutParams();
        lp.width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        lp.height = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setCellSpan(int hSpan, int vSpan) {
        mCellHSpan = hSpan;
        mCellVSpan = vSpan;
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
