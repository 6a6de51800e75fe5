package com.welrovan.os14.launcher;

import android.os.Process;

/**
 * Type 5: restarts the launcher after a backup was restored, so it loads the restored settings and
 * layout; the system starts the home app again once its process is gone.
 */
final class Launcher$KillProcessTask implements Runnable {
    public final int type;

    public Launcher$KillProcessTask(int type) {
        this.type = type;
    }

    @Override
    public final void run() {
        Process.killProcess(Process.myPid());
    }
}
