package com.welrovan.os14.launcher;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The all-apps drawer.
 */
public class AppsCustomizePagedView extends FrameLayout {
    /** Rows of apps on a drawer page. */
    public static int ALLAPPS_PAGE_COUNTY = 5;

    public AppsCustomizePagedView(Context context) {
        super(context);
    }
}
