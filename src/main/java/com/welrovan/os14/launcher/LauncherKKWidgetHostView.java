package com.welrovan.os14.launcher;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;

/**
 * The view of a widget on the desktop, which a long press picks up and Enter opens to its
 * controls. Widgets that draw over the wallpaper redraw when it changes: the view listens for
 * that (LauncherReceiver, type 1) while it is attached.
 */
public class LauncherKKWidgetHostView extends LauncherAppWidgetHostView {
    private LauncherReceiver mWallpaperReceiver;

    public LauncherKKWidgetHostView(Context context) {
        super(context);
    }

    public LauncherKKWidgetHostView(Context context, AttributeSet attrs) {
        super(context);
    }

    public LauncherKKWidgetHostView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mWallpaperReceiver = new LauncherReceiver(this, 1);
        getContext().registerReceiver(mWallpaperReceiver, new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED),
                Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mWallpaperReceiver != null) {
            getContext().unregisterReceiver(mWallpaperReceiver);
            mWallpaperReceiver = null;
        }
        super.onDetachedFromWindow();
    }

    /** The name of the widget's provider. */
    @Override
    public String getTitle() {
        AppWidgetProviderInfo info = getAppWidgetInfo();
        return info == null ? "" : info.loadLabel(getContext().getPackageManager());
    }

    /** The wallpaper changed: the widget redraws over the new one. */
    public void onWallpaperChange() {
        invalidate();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).invalidate();
        }
    }
}
