/*
 * On each insets pass, reads the root window insets. It sets the toolbar container's top padding
 * to the status bar height and the list's bottom padding to the navigation bar height, keeping
 * every other padding side.
 */
package com.welrovan.os14.launcher;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.widget.ListView;

import unnamed.WindowInsetsWrapper;
import unnamed.WindowInsetsListener;

/**
 * A sub-screen drawn edge to edge: its toolbar starts below the status bar and its list ends above
 * the navigation bar, scrolling under it.
 */
final class LauncherSetting$SubScreenInsetsListener implements WindowInsetsListener {
    final LauncherSetting owner;
    final View toolbarContainer;
    final ListView listView;

    public LauncherSetting$SubScreenInsetsListener(LauncherSetting owner, View toolbarContainer, ListView listView) {
        this.owner = owner;
        this.toolbarContainer = toolbarContainer;
        this.listView = listView;
    }

    @Override
    public final WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        // getRootWindowInsets needs API 23. Below that, or when it returns null, the padding is
        // left unchanged.
        WindowInsets windowInsets = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? view.getRootWindowInsets() : null;
        if (windowInsets != null) {
            toolbarContainer.setPadding(toolbarContainer.getPaddingLeft(), windowInsets.getSystemWindowInsetTop(),
                    toolbarContainer.getPaddingRight(), toolbarContainer.getPaddingBottom());
            // Turning off clip-to-padding lets rows draw into the bottom padding instead of being
            // cut off above it.
            listView.setClipToPadding(false);
            listView.setPadding(listView.getPaddingLeft(), listView.getPaddingTop(),
                    listView.getPaddingRight(), windowInsets.getSystemWindowInsetBottom());
        }
        return insets;
    }
}
