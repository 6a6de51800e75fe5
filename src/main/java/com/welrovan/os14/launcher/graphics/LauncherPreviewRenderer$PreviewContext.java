package com.welrovan.os14.launcher.graphics;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * The context a desktop preview is drawn in (TaskRunnable3 kind 6 destroys it); it makes nothing
 * of its own for the preview, so there is nothing to drop when it is destroyed.
 */
public class LauncherPreviewRenderer$PreviewContext extends ContextWrapper {
    public LauncherPreviewRenderer$PreviewContext(Context base) {
        super(base);
    }

    public void onDestroy() {
    }
}
