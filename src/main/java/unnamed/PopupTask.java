/*
 * Runs one of two popup steps on a posted thread. Action 0 applies pending flags and resets the
 * popup's state; any other action shows the window and makes its anchor visible, fading it in when
 * possible.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorCompat;

public final class PopupTask implements Runnable {
   public final int action;
   public final Popup popup;

   public PopupTask(Popup popup, int action) {
      this.action = action;
      this.popup = popup;
   }

   @Override
   public final void run() {
      int action = this.action;
      Popup popup = this.popup;
      switch(action) {
      case 0:
         // Pending bit 1 applies flag 0 and bit 4096 applies flag 108, before all pending bits are
         // cleared.
         if ((popup.pendingFlags & 1) != 0) {
            popup.applyFlag(0);
         }

         if ((popup.pendingFlags & 4096) != 0) {
            popup.applyFlag(108);
         }

         popup.shown = false;
         popup.pendingFlags = 0;
         break;
      default:
         popup.window.showAtLocation(popup.anchor, Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
         ViewPropertyAnimatorCompat previousAnimator = popup.animator;
         // Any earlier fade is cancelled so two animators never drive the anchor's alpha at once.
         if (previousAnimator != null) {
            previousAnimator.cancel();
         }

         // Fade the view in when an animation is wanted and its target is already laid out.
         if (popup.animate) {
            View animTarget = popup.animTarget;
            if (animTarget != null && animTarget.isLaidOut()) {
               popup.anchor.setAlpha(0.0F);
               ViewPropertyAnimatorCompat fadeIn = ViewHelper.animate(popup.anchor);
               fadeIn.alpha(1.0F);
               popup.animator = fadeIn;
               fadeIn.setListener(new ViewAnimListener(0, this));
               // Returns early, skipping the immediate full-alpha and visibility step below.
               return;
            }
         }

         // Without a fade, the anchor is shown at full opacity straight away.
         popup.anchor.setAlpha(1.0F);
         popup.anchor.setVisibility(View.VISIBLE);
         break;
      }

   }
}
