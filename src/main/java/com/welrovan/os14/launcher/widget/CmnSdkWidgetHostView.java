/*
 * Wraps a ComposeWidgetView in the launcher's OSBasicWidget frame and keeps the inner view's
 * colors in step with the host's color roles. The constructor adds the view to fill the frame,
 * makes the frame's gradient transparent, and posts a runnable to run after layout. setAppWidget,
 * updateColorMode and updateIconColor each rebuild a color group from mColorPair and the role
 * lookups and hand it to the inner view, where null means no group. A wallpaper change only asks
 * the inner view to lay out again.
 */
package com.welrovan.os14.launcher.widget;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.welrovan.cmnwidgetsdk.ComposeWidgetView;
import com.welrovan.os14.widget.OSBasicWidget;

import java.util.List;

import unnamed.ColorPair;
import unnamed.DispatchRunnable;
import unnamed.ColorGroup;

public class CmnSdkWidgetHostView extends OSBasicWidget {

    /**
     * The hosted view is set once in the constructor and receives both the widget id and every
     * color group computed here.
     */
    private final ComposeWidgetView mSdkView;

    public CmnSdkWidgetHostView(Context context, ComposeWidgetView sdkView) {
        super(context, null);
        mSdkView = sdkView;

        // Add SDK widget view to fill the parent
        addView(mSdkView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

        contentBottomAlignTitleLimit = false;

        // Make OSBasicWidget's own background transparent
        mWidgetContainer.setEndColor(Color.TRANSPARENT);
        mWidgetContainer.setStartColor(Color.TRANSPARENT);

        // Apply the color group once the view has been laid out
        post(new DispatchRunnable(6, this));
    }

    /**
     * Static hook that lets code outside the class re-run the private applyColorGroup on a given
     * view.
     */
    public static void refreshColorGroup(CmnSdkWidgetHostView view) {
        view.applyColorGroup();
    }

    @Override
    public String getTitle() {
        // The empty title keeps the base frame from showing its own label above the inner content.
        return "";
    }

    @Override
    public final void onWallpaperChange() {
        mSdkView.requestLayout();
    }

    @Override
    public void setAppWidget(int widgetId) {
        super.setAppWidget(widgetId);
        // The base class takes the id first, then the inner view, and colors are recomputed last,
        // once both are bound.
        mSdkView.setAppWidget(widgetId);
        applyColorGroup();
    }

    @Override
    public final void updateColorMode() {
        // Super runs first so the base class finishes its color update before the roles are read.
        super.updateColorMode();
        applyColorGroup();
    }

    @Override
    public final void updateIconColor() {
        // Apply the color group directly instead of the base behaviour.
        applyColorGroup();
    }

    private void applyColorGroup() {
        ColorPair colorPair = mColorPair;
        ColorGroup resolved = null;
        // If the pair is null, or its second list is null or empty, resolved stays null and the
        // inner view is cleared.
        if (colorPair != null && colorPair.second != null && !((List<?>) colorPair.second).isEmpty()) {
            Integer surface     = resolveRoleOrNull("surface");
            Integer onSurface   = resolveRoleOrNull("on_surface");
            Integer primary     = resolveRoleOrNull("primary");
            Integer onPrimary   = resolveRoleOrNull("on_primary");
            Integer secondary   = resolveRoleOrNull("secondary");
            Integer secondary1  = resolveRoleOrNull("secondary_1");

            // A group is built only if at least one role resolves. For example, if only primary
            // gives 0xFF2196F3, the group is (null, null, 0xFF2196F3, null, null, null).
            if (surface != null || onSurface != null || primary != null || onPrimary != null
                    || secondary != null || secondary1 != null) {
                resolved = new ColorGroup(surface, onSurface, primary, onPrimary,
                        secondary, secondary1);
            }
        }

        mSdkView.setColorGroup(resolved);
    }

    private Integer resolveRoleOrNull(String dimension) {
        // Transparent is the "missing" marker, so a role whose real color is fully transparent
        // also comes back as null.
        int color = getColorByRole(dimension, Color.TRANSPARENT);
        return color == Color.TRANSPARENT ? null : color;
    }

    /** Exposes the inner SDK view. */
    public ComposeWidgetView getSdkView() {
        return mSdkView;
    }
}
