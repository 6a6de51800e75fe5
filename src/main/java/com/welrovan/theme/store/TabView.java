package com.welrovan.theme.store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A page of the theme store's "Mine" tab. The host activity drives it through these hooks:
 * init once, setApply with the applied package, setupAdapter/onShow when shown, onHide, refresh
 * when the data changed, and clearData/release when it goes away. Each does nothing here; the
 * pages override the ones they need.
 */
public class TabView extends FrameLayout {
    /** The package of the theme or pack in use, as last given to setApply. */
    public String appliedPkg;

    public TabView(Context context) {
        super(context);
    }

    public TabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void init(Bundle savedInstanceState) {
    }

    public void setApply(String pkg) {
        appliedPkg = pkg;
    }

    public void refresh() {
    }

    public void clearData() {
        release();
    }

    public void release() {
    }

    public void setupAdapter() {
        onShow();
    }

    public void onShow() {
    }

    public void onHide() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
