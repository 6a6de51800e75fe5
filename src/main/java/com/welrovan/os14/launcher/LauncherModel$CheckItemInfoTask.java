/*
 * A Runnable that runs LauncherModel.checkItemInfoLocked for one item id while holding sBgLock. It
 * passes along a stack trace captured by whoever created the task, not the runner's own.
 */
package com.welrovan.os14.launcher;

/**
 * Runs checkItemInfoLocked under sBgLock, passing the given stack trace along.
 */
final class LauncherModel$CheckItemInfoTask implements Runnable {
    final ItemInfo item;
    final long itemId;
    final StackTraceElement[] stackTrace;

    public LauncherModel$CheckItemInfoTask(long itemId, ItemInfo item, StackTraceElement[] stackTrace) {
        this.itemId = itemId;
        this.item = item;
        this.stackTrace = stackTrace;
    }

    public final void run() {
        synchronized (LauncherModel.sBgLock) {
            LauncherModel.checkItemInfoLocked(this.itemId, this.item, this.stackTrace);
        }
    }
}
