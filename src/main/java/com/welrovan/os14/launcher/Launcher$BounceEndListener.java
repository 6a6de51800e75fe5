package com.welrovan.os14.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Animation end listener whose type picks what to tidy up. Type 4: the bounce of an app shown
 * in its folder (Launcher$OpenFolderAndBounceListener) is over, and the app's view takes its normal size again.
 */
final class Launcher$BounceEndListener extends AnimatorListenerAdapter {
    final int type;
    final Object target;

    Launcher$BounceEndListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (type == 4) {
            Launcher$OpenFolderAndBounceListener opened = (Launcher$OpenFolderAndBounceListener) target;
            opened.view.setScaleX(1f);
            opened.view.setScaleY(1f);
        }
    }
}
