package com.welrovan.os14.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A layout that shows folder icons expanded on the desktop; a tap on one of its folders opens
 * that folder in the launcher.
 */
public class FolderExpandLayout extends FrameLayout {
    public FolderExpandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void onFolderClick(FolderExpandLayout layout, FolderIcon folderIcon) {
        if (layout.getContext() instanceof Launcher) {
            ((Launcher) layout.getContext()).openFolder(folderIcon);
        }
    }
}
