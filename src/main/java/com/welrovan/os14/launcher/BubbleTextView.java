package com.welrovan.os14.launcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.welrovan.os14.launcher.setting.data.SettingData;

/**
 * An app icon with its label under it, and the icons' decoration over the icon.
 */
public class BubbleTextView extends TextView {
    /** Set on an icon drawn as a widget, which keeps no pressed look. */
    public boolean mNoSelectedState;
    /** The icon's size against the grid's icon size. */
    private float mIconScale = 1f;

    public BubbleTextView(Context context) {
        this(context, null);
    }

    public BubbleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        setTextColor(Color.WHITE);
        setShadowsEnabled(true);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
        int padding = Utilities.pxFromDp(4, context);
        setPadding(padding, padding, padding, 0);
        setCompoundDrawablePadding(padding);
    }

    /**
     * Takes the desktop's look that the desktop settings chose: the label's size and font (null
     * for the default), hidden labels and the icon's size. Called before the icon is set.
     */
    void applyDesktopSettings(Typeface labelFont) {
        Context context = getContext();
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11 * SettingData.getDesktopTextSize(context));
        if (labelFont != null) {
            setTypeface(labelFont);
        }
        if (SettingData.getDesktopHideIconLabel(context)) {
            setTextColor(Color.TRANSPARENT);
            setShadowLayer(0, 0, 0, Color.TRANSPARENT);
        }
        mIconScale = SettingData.getDesktopIconScale(context);
    }

    void applyFromShortcutInfo(ShortcutInfo info, IconCache iconCache) {
        setIcon(info.getIcon(iconCache));
        setText(info.title);
        setTag(info);
    }

    public void applyFromShortcutInfo(ShortcutInfo info, IconCache iconCache, int unused) {
        applyFromShortcutInfo(info, iconCache);
    }

    void setIcon(Bitmap icon) {
        setIcon(Math.round(LauncherAppState.getInstance(getContext()).getDynamicGrid().getDeviceProfile().iconSizePx * mIconScale),
                new BitmapDrawable(getResources(), icon));
    }

    /** Shows the drawable above the label, size pixels square. */
    public void setIcon(int size, Drawable icon) {
        icon.setBounds(0, 0, size, size);
        setCompoundDrawables(null, icon, null, null);
    }

    public void setDrawablePadding(DeviceProfile profile) {
        setCompoundDrawablePadding(profile.edgeMarginPx / 2);
    }

    /** Shows or hides the label, keeping its colour. */
    public void setTextVisibility(boolean visible) {
        setTextColor((getCurrentTextColor() & 0xFFFFFF) | (visible ? 0xFF000000 : 0));
    }

    public void setShadowsEnabled(boolean enabled) {
        setShadowLayer(enabled ? 4f : 0f, 0f, 1f, 0x99000000);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        IconCache iconCache = LauncherAppState.getInstance(getContext()).getIconCache();
        Drawable icon = getCompoundDrawables()[1];
        if (iconCache.decorationImage == null || icon == null) {
            return;
        }
        int size = icon.getBounds().width();
        IconCache.drawDecoration(canvas, iconCache.decorationImage, iconCache.decoration,
                getScrollX() + (getWidth() - size) / 2f, getScrollY() + getPaddingTop(), size);
    }

    /** Where the icon is drawn, in the view's coordinates: centred above the label. */
    public void getIconBounds(android.graphics.Rect out) {
        Drawable icon = getCompoundDrawables()[1];
        int size = icon == null ? 0 : icon.getBounds().width();
        int left = (getWidth() - size) / 2;
        out.set(left, getPaddingTop(), left + size, getPaddingTop() + size);
    }
}
