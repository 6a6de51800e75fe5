/*
 * Animation listener that, when the preceding animation ends, opens a folder and bounces one view
 * inside it. It builds an AnimatorSet holding one bounce animator and snaps the folder's paged
 * view to the item's page when that page is not the first. It then attaches a
 * Launcher$BounceEndListener and starts the set.
 */
package com.welrovan.os14.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;

final class Launcher$OpenFolderAndBounceListener extends AnimatorListenerAdapter {
   final Launcher launcher;
   final FolderIcon folderIcon;
   final View view;
   final int positionFolderPageIndex;
   final FolderPagedView folderPagedView;

   public Launcher$OpenFolderAndBounceListener(Launcher launcher, FolderIcon folderIcon, View view, int positionFolderPageIndex, FolderPagedView folderPagedView) {
      this.launcher = launcher;
      this.folderIcon = folderIcon;
      this.view = view;
      this.positionFolderPageIndex = positionFolderPageIndex;
      this.folderPagedView = folderPagedView;
   }

   public final void onAnimationEnd(Animator animator) {
      this.launcher.openFolder(this.folderIcon);
      AnimatorSet set = LauncherAnimUtils.createAnimatorSet();
      // alpha stays at 1 throughout, while scale goes from 1 to 1.5 and back, so the view grows by
      // half and returns.
      PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", new float[]{1.0F, 1.0F, 1.0F});
      PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", new float[]{1.0F, 1.5F, 1.0F});
      PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", new float[]{1.0F, 1.5F, 1.0F});
      ValueAnimator bounce = LauncherAnimUtils.ofPropertyValuesHolder(this.view, new PropertyValuesHolder[]{alpha, scaleX, scaleY});
      bounce.setDuration(500L);
      // Repeat count 1 plays the bounce twice after the 300 ms delay, so the set ends after 300 +
      // 2 × 500 = 1300 ms.
      bounce.setRepeatCount(1);
      bounce.setInterpolator(new SmoothPagedView$OvershootInterpolator());
      bounce.setStartDelay(300L);
      // Only a nonzero page index triggers snapToPage; for index 0 the paged view is left where it
      // is.
      if(this.positionFolderPageIndex != 0) {
         this.folderPagedView.snapToPage(this.positionFolderPageIndex, 750, true);
      }

      set.play(bounce);
      set.addListener(new Launcher$BounceEndListener(4, this));
      set.start();
   }
}
