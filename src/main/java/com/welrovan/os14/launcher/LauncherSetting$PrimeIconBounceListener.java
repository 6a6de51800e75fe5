package com.welrovan.os14.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Repeats the premium icon's bounce: when one bounce ends, the next is started after a pause,
 * until the settings screen cancels the animation.
 */
final class LauncherSetting$PrimeIconBounceListener extends AnimatorListenerAdapter {
    /** The pause between two bounces. */
    private static final long BOUNCE_INTERVAL_MS = 3000L;
    final View actionView;
    public final int type;
    private boolean mCanceled;

    public LauncherSetting$PrimeIconBounceListener(View actionView, int type) {
        this.actionView = actionView;
        this.type = type;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        mCanceled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (mCanceled || !(actionView.getContext() instanceof LauncherSetting)) {
            return;
        }
        LauncherSetting setting = (LauncherSetting) actionView.getContext();
        if (LauncherSetting.getAnimSet(setting) == animation) {
            setting.mHandler.postDelayed(LauncherSetting.getAnimRunnable(setting), BOUNCE_INTERVAL_MS);
        }
    }
}
