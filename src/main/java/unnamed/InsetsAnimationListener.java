/*
 * Animates a view's window-inset changes by comparing each incoming set of insets against a stored
 * snapshot of the previous ones. The constructor seeds that snapshot from the view's root insets,
 * rebuilt through the builder for the running API level. onApplyWindowInsets builds a bit mask of
 * the inset types that changed and picks an interpolator. It then creates a 160 ms
 * WindowInsetsAnimationCompat and dispatches it, wires a 0-to-1 ValueAnimator to update and end
 * listeners, and hands the animator to a one-shot pre-draw runnable. Every path returns
 * InsetsUtil.defaultInsets for the view.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import androidx.core.graphics.Insets;
import androidx.core.view.OneShotPreDrawListener;
import androidx.core.view.WindowInsetsAnimationCompat;

import j$.util.Objects;

public final class InsetsAnimationListener implements View.OnApplyWindowInsetsListener {
   public final VarintReader holder;
   /**
    * Baseline snapshot that new insets are compared against. It is null when the view had no root
    * insets at construction and is refilled lazily in onApplyWindowInsets.
    */
   public InsetsSnapshot lastInsets;

   public InsetsAnimationListener(View targetView, VarintReader positionListener) {
      this.holder = positionListener;
      InsetsSnapshot rootInsets = ViewHelper.getRootInsets(targetView);
      if (rootInsets != null) {
         int sdk = Build.VERSION.SDK_INT;
         // Android R and above use Api30Builder, Q uses Api29Builder, and older versions use
         // Api20Builder.
         this.lastInsets = (sdk >= Build.VERSION_CODES.R ? new Api30Builder(rootInsets) : (sdk >= Build.VERSION_CODES.Q ? new Api29Builder(rootInsets) : new Api20Builder(rootInsets))).build();
      } else {
         this.lastInsets = null;
      }

   }

   @Override
   public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
      // Before the first layout there is nothing on screen to animate, so the insets only become
      // the baseline for the next call.
      if (!view.isLaidOut()) {
         this.lastInsets = InsetsSnapshot.wrap(view, insets);
         return InsetsUtil.defaultInsets(view, insets);
      } else {
         InsetsSnapshot newInsets = InsetsSnapshot.wrap(view, insets);
         InsetsSnapshot.Impl impl = newInsets.impl;
         if (this.lastInsets == null) {
            // A missing baseline falls back to the root insets, and if those are also missing the
            // current insets become the baseline without animating.
            this.lastInsets = ViewHelper.getRootInsets(view);
         }

         if (this.lastInsets == null) {
            this.lastInsets = newInsets;
            return InsetsUtil.defaultInsets(view, insets);
         } else {
            VarintReader listener = InsetsUtil.getHolder(view);
            // When the holder attached to the view already carries an equal WindowInsets payload,
            // the insets pass through without animating and without moving the baseline.
            if (listener != null && Objects.equals((WindowInsets) listener.payload, insets)) {
               return InsetsUtil.defaultInsets(view, insets);
            } else {
               InsetsSnapshot oldInsets = this.lastInsets;
               int changedMask = 0;

               // Collect every inset type whose value differs from the previous insets.
               for(int type = 1; type <= 256; type <<= 1) {
                  if (!impl.getInsets(type).equals(oldInsets.impl.getInsets(type))) {
                     changedMask |= type;
                  }
               }

               // No type changed, so there is nothing to animate and the baseline is kept.
               if (changedMask == 0) {
                  return InsetsUtil.defaultInsets(view, insets);
               } else {
                  oldInsets = this.lastInsets;
                  Interpolator interpolator;
                  // A growing type-8 bottom inset gets FAST_OUT_LINEAR, a shrinking one gets
                  // FAST_OUT_SLOW_IN, and changes without type 8 get LINEAR_OUT_SLOW_IN.
                  if ((changedMask & 8) != 0) {
                     if (impl.getInsets(8).bottom > oldInsets.impl.getInsets(8).bottom) {
                        interpolator = InsetsUtil.FAST_OUT_LINEAR;
                     } else {
                        interpolator = InsetsUtil.FAST_OUT_SLOW_IN;
                     }
                  } else {
                     interpolator = InsetsUtil.LINEAR_OUT_SLOW_IN;
                  }

                  WindowInsetsAnimationCompat animInfo = new WindowInsetsAnimationCompat(changedMask, interpolator, 160L);
                  animInfo.setFraction(0.0F);
                  ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F).setDuration(animInfo.getDurationMillis());
                  // The bounds take the per-side minimum and maximum of new and old insets; for
                  // example, an old bottom of 0 and a new bottom of 300 give a lower bottom of 0
                  // and an upper bottom of 300.
                  Insets from = impl.getInsets(changedMask);
                  Insets to = oldInsets.impl.getInsets(changedMask);
                  Insets lowerBound = Insets.of(Math.min(from.left, to.left), Math.min(from.top, to.top), Math.min(from.right, to.right), Math.min(from.bottom, to.bottom));
                  Insets upperBound = Insets.of(Math.max(from.left, to.left), Math.max(from.top, to.top), Math.max(from.right, to.right), Math.max(from.bottom, to.bottom));
                  WindowInsetsAnimationCompat.BoundsCompat boundsTransform = new WindowInsetsAnimationCompat.BoundsCompat(lowerBound, upperBound);
                  InsetsUtil.dispatch(view, animInfo, insets, false);
                  animator.addUpdateListener(new InsetsUpdateListener(animInfo, newInsets, oldInsets, changedMask, view));
                  animator.addListener(new AnimationEndCallback(4, animInfo, view));
                  // The animator is handed off here along with the animation and bounds, to run
                  // once on the next pre-draw of the view.
                  OneShotPreDrawListener.add(view, new PreDrawRunnable(view, animInfo, boundsTransform, animator));
                  // Only an animated change moves the baseline forward, so the next comparison is
                  // against these insets.
                  this.lastInsets = newInsets;
                  return InsetsUtil.defaultInsets(view, insets);
               }
            }
         }
      }
   }
}
