package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.welrovan.os14.launcher.R;

/**
 * The intro and update panels of a guide page: a tap on one runs its animation after stopping
 * any running one.
 */
public final class IntroPanelController {
    public final Animator introAnimator;
    public final Animator updateAnimator;

    public IntroPanelController(View root) {
        View intro = root.findViewById(R.id.panelIntro);
        View update = root.findViewById(R.id.panelUpdate);
        introAnimator = ObjectAnimator.ofFloat(intro, View.ALPHA, 0.4f, 1f).setDuration(300);
        updateAnimator = ObjectAnimator.ofFloat(update, View.ALPHA, 0.4f, 1f).setDuration(300);
        intro.setOnClickListener(new ClickActionListener(21, this));
        update.setOnClickListener(new ClickActionListener(21, this));
    }

    public void cancelAnimations() {
        introAnimator.cancel();
        updateAnimator.cancel();
    }
}
