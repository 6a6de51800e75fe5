package com.welrovan.os14.launcher;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.FrameLayout;

/**
 * The launcher's root view: the desktop and the dock, and what shows over them (open folders,
 * notices, the cling).
 */
public class DragLayer extends FrameLayout {
    public DragLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // ---- for D3
    private final Rect mInsets = new Rect();

    /** Records the system bars' insets, which the launcher's panels keep clear of. */
    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        mInsets.set(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        return super.onApplyWindowInsets(insets);
    }

    /** The system bars' insets last applied to the launcher. */
    public Rect getInsets() {
        return mInsets;
    }
}
