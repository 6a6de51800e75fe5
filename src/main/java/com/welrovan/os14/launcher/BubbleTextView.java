package com.welrovan.os14.launcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * An app icon with its label under it.
 */
public class BubbleTextView extends TextView {
    /** Set on an icon drawn as a widget, which keeps no pressed look. */
    public boolean mNoSelectedState;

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

    void applyFromShortcutInfo(ShortcutInfo info, IconCache iconCache) {
        setIcon(info.getIcon(iconCache));
        setText(info.title);
        setTag(info);
    }

    public void applyFromShortcutInfo(ShortcutInfo info, IconCache iconCache, int unused) {
        applyFromShortcutInfo(info, iconCache);
    }

    void setIcon(Bitmap icon) {
        setIcon(LauncherAppState.getInstance(getContext()).getDynamicGrid().getDeviceProfile().iconSizePx,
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
}
