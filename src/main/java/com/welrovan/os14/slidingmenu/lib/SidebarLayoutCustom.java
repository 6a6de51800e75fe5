package com.welrovan.os14.slidingmenu.lib;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.search.view.ObservableNestedScrollView;
import com.liblauncher.blur.util.BlurConstraintLayout;
import com.welrovan.os14.launcher.R;

import unnamed.ClickActionListener;
import unnamed.TaskRunnable4;

/**
 * The sidebar beside the desktop: a scrolling column of panels with an edit button that opens
 * the sidebar editor. Its bottom padding follows the launcher's bottom inset.
 */
public class SidebarLayoutCustom extends FrameLayout {
    public static final boolean DEBUG = false;
    /** The column the sidebar's panels go in. */
    public final LinearLayout contentView;
    /**
     * The sidebar's panel, made once (TaskRunnable3 kind 10) from the sidebar layout: its content,
     * blurred background, title, scrolling area, icon and header, and the blur state applied.
     */
    public boolean inflated;
    public ConstraintLayout panel;
    public ViewGroup contentContainer;
    public BlurConstraintLayout blurLayout;
    public TextView titleView;
    public ObservableNestedScrollView scrollView;
    public ImageView iconView;
    public View headerView;
    public int blurState;

    public SidebarLayoutCustom(Context context) {
        this(context, null);
    }

    public SidebarLayoutCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        ScrollView scrollView = new ScrollView(context);
        contentView = new LinearLayout(context);
        contentView.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(contentView);
        addView(scrollView);
        TextView edit = new TextView(context);
        edit.setText(R.string.sidebar_edit);
        edit.setTextColor(Color.WHITE);
        int pad = Math.round(12 * getResources().getDisplayMetrics().density);
        edit.setPadding(pad, pad, pad, pad);
        edit.setOnClickListener(new ClickActionListener(26, this));
        addView(edit, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.END));
    }

    public void applyBlurState(int state) {
        blurState = state;
    }

    /** The made panel joins the sidebar. */
    public void loadContent(Context context) {
        addView(panel);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(new TaskRunnable4(21, getContext(), this));
    }
}
