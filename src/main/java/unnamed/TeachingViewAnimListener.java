/*
 * When the teaching animation ends and the launcher still flags the teaching view as shown, it
 * hides the guide icon, arrow and hand that exist. It then puts the workspace into overview mode
 * and schedules a follow-up on the workspace 2 seconds later.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.welrovan.os14.blurfilter.TeachingView;
import com.welrovan.os14.launcher.Launcher;
import com.welrovan.os14.launcher.Workspace;

public final class TeachingViewAnimListener implements Animation.AnimationListener {
    public final TeachingView teachingView;

    public TeachingViewAnimListener(TeachingView teachingView) {
        this.teachingView = teachingView;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // If the static flag was cleared while the animation ran, the end callback does nothing.
        if (Launcher.isShowTeachingView) {
            TeachingView teachingView = this.teachingView;
            ImageView imageView = teachingView.guideIcon;
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
            ImageView imageView2 = teachingView.guideArrow;
            if (imageView2 != null) {
                imageView2.setVisibility(View.GONE);
            }
            ImageView imageView3 = teachingView.guideHand;
            if (imageView3 != null) {
                imageView3.setVisibility(View.GONE);
            }
            Workspace workspace = teachingView.launcher.mWorkspace;
            if (workspace != null) {
                workspace.enterOverviewMode(true);
                // Posted through teachingView, so it runs on the UI thread 2000 ms after overview
                // mode starts, and only when a workspace exists.
                teachingView.postDelayed(new UiRunnable(23, workspace), 2000L);
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
