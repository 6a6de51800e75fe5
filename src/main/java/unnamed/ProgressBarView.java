package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A progress bar whose drawables animate out before the bar hides: hide() stops the current
 * drawable and hides the bar once neither drawable shows.
 */
public class ProgressBarView extends ProgressBar {
    public ProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void hide() {
        Drawable current = getCurrentDrawable();
        if (current instanceof AnimatedDrawable) {
            post(new DispatchRunnable3(4, this));
        } else {
            setVisibility(INVISIBLE);
        }
    }
}
