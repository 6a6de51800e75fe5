package com.welrovan.os14.launcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * An app icon with its label under it.
 */
public class BubbleTextView extends TextView {
    public BubbleTextView(Context context) {
        super(context);
        setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        setTextColor(Color.WHITE);
        setShadowLayer(4f, 0f, 1f, 0x99000000);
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

    void setIcon(Bitmap icon) {
        int size = LauncherAppState.getInstance(getContext()).getDynamicGrid().getDeviceProfile().iconSizePx;
        Drawable drawable = new BitmapDrawable(getResources(), icon);
        drawable.setBounds(0, 0, size, size);
        setCompoundDrawables(null, drawable, null, null);
    }

    /** Where the icon is drawn, in the view's coordinates: centred above the label. */
    public void getIconBounds(android.graphics.Rect out) {
        Drawable icon = getCompoundDrawables()[1];
        int size = icon == null ? 0 : icon.getBounds().width();
        int left = (getWidth() - size) / 2;
        out.set(left, getPaddingTop(), left + size, getPaddingTop() + size);
    }
}
