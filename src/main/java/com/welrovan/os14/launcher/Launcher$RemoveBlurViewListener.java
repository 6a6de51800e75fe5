/*
 * Finishes the dim panel that removeBlurWorkspace fades out: at the fade's end the panel loses its
 * background, the window blur is cleared and the panel leaves the drag layer.
 */
package com.welrovan.os14.launcher;

import android.animation.Animator;
import android.graphics.drawable.Drawable;
import android.view.View;

final class Launcher$RemoveBlurViewListener implements Animator.AnimatorListener {
   final Launcher launcher;
   final View view;

   public Launcher$RemoveBlurViewListener(Launcher launcher, View view) {
      this.launcher = launcher;
      this.view = view;
   }

   public final void onAnimationCancel(Animator animator) {
   }

   /**
    * A cancelled animation also reaches here, so cleanup happens on cancel too, since
    * onAnimationCancel does nothing.
    */
   public final void onAnimationEnd(Animator animator) {
      this.view.setBackgroundDrawable((Drawable)null);
      Launcher.unBlurWallpaper(this.launcher.getWindow());
      // The captured view is used because removeBlurWorkspace has already cleared mBlurView; a
      // newer panel added meanwhile stays.
      Launcher.getDragLayer(this.launcher).removeView(this.view);
   }

   public final void onAnimationRepeat(Animator animator) {
   }

   public final void onAnimationStart(Animator animator) {
   }
}
