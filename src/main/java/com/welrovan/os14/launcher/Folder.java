/*
 * Builds an open folder as a dimmed full-screen frame. A clickable panel inside holds the title
 * and the folder's app grid. The folder registers as a listener on its FolderInfo, and each add or
 * remove rebuilds the grid from the info's contents. Tapping the dim area closes the folder by
 * taking it off its parent.
 */
package com.welrovan.os14.launcher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * An open folder over the dimmed desktop: its name and its apps. A tap outside closes it.
 */
public class Folder extends FrameLayout implements FolderInfo.FolderListener {
    final FolderInfo mInfo;
    final FolderPagedView mContent;
    private final IconCache mIconCache;
    private final OnClickListener mItemListener;

    Folder(Context context, FolderInfo info, IconCache iconCache, OnClickListener itemListener) {
        super(context);
        mInfo = info;
        mIconCache = iconCache;
        mItemListener = itemListener;
        setBackgroundColor(0x99000000);
        // The frame's own click is the close gesture. Only taps that miss the panel reach it.
        setOnClickListener(v -> close());

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        int padding = Utilities.pxFromDp(16, context);
        panel.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC3A3A3C);
        background.setCornerRadius(padding * 2);
        panel.setBackground(background);
        // Without this, taps on the panel's padding or title would fall through to the frame's
        // listener and close the folder.
        panel.setClickable(true);

        TextView title = new TextView(context);
        title.setText(info.title);
        title.setTextColor(Color.WHITE);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        title.setGravity(Gravity.CENTER_HORIZONTAL);
        title.setPadding(0, 0, 0, padding);
        panel.addView(title);

        mContent = new FolderPagedView(context);
        mContent.bindItems(info.contents, iconCache, itemListener);
        info.listeners.add(this);  // kept up to date while closed too, so its icons are built once
        panel.addView(mContent);

        int margin = Utilities.pxFromDp(32, context);
        // The panel is centred and spans the width less 32dp on each side. Its height follows its
        // content.
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        lp.leftMargin = margin;
        lp.rightMargin = margin;
        addView(panel, lp);
    }

    /** The view of the app inside the open folder, or null. */
    View getViewForInfo(ShortcutInfo item) {
        for (int i = 0; i < mContent.getChildCount(); i++) {
            // Tags are compared by identity, so only the very ShortcutInfo instance matches, not
            // an equal copy.
            if (mContent.getChildAt(i).getTag() == item) {
                return mContent.getChildAt(i);
            }
        }
        return null;
    }

    void close() {
        if (getParent() instanceof FrameLayout) {
            ((FrameLayout) getParent()).removeView(this);
        }
    }

    @Override
    public void onAdd(ShortcutInfo item) {
        // The changed item is ignored, and the whole grid is rebound from the current contents.
        mContent.bindItems(mInfo.contents, mIconCache, mItemListener);
    }

    @Override
    public void onRemove(ShortcutInfo item) {
        // Removal is handled the same way as an add: a full rebind from the remaining contents.
        mContent.bindItems(mInfo.contents, mIconCache, mItemListener);
    }

    // ---- for D1
    /** Folders open in the iOS style, over a blurred desktop. */
    public static final boolean IS_IOS_FOLDER = true;
}
