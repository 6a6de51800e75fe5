package com.welrovan.os14.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.welrovan.controlcenter.ControlCenterPanel;

/**
 * The end of a launcher broadcast's animation; the kind picks what follows. Kind 5: the control
 * center has faded out, and its panel leaves the launcher.
 */
final class Cling$ReceiverAnimationEndListener extends AnimatorListenerAdapter {
    final int kind;
    final LauncherReceiver receiver;
    final ControlCenterPanel panel;

    Cling$ReceiverAnimationEndListener(int kind, LauncherReceiver receiver, ControlCenterPanel panel) {
        this.kind = kind;
        this.receiver = receiver;
        this.panel = panel;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind == 5) {
            Launcher.dragLayerOf((Launcher) receiver.target).removeView(panel);
        }
    }
}
