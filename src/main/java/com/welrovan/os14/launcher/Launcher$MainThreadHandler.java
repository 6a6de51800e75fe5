package com.welrovan.os14.launcher;

import android.os.Handler;
import android.os.Looper;

/**
 * A main-thread handler that a screen posts its delayed work to, so the screen can drop that work
 * when it closes.
 */
final class Launcher$MainThreadHandler extends Handler {
    public final int type;
    final Object owner;

    public Launcher$MainThreadHandler(int type, Object owner) {
        super(Looper.getMainLooper());
        this.type = type;
        this.owner = owner;
    }
}
