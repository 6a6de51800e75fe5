/*
 * Runnable that, when run, sets mForceDrawAllChildrenNextFrame on the launcher's workspace and
 * invalidates it, or does nothing when that workspace is null.
 */
package com.welrovan.os14.launcher.widget;

import com.welrovan.os14.launcher.Workspace;

public final class WorkspaceRedrawRunnable implements Runnable {
    public final WidgetsContainerView factor;

    public WorkspaceRedrawRunnable(WidgetsContainerView widgetsContainerView) {
        this.factor = widgetsContainerView;
    }

    @Override
    public final void run() {
        // The workspace is looked up through the container's launcher at run time, not when the
        // runnable is built.
        Workspace mWorkspace = factor.mLauncher.mWorkspace;
        if (mWorkspace != null) {
            mWorkspace.mForceDrawAllChildrenNextFrame = true;
            mWorkspace.invalidate();
        }
    }
}
