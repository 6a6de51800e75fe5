package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

/**
 * A cross-fade from what the target shows to the new drawable, over a duration in units of
 * 100 ms (7 gives 700 ms). As the crop screen's move listener (23) it has nothing to update: the
 * surface keeps the photo's place itself.
 */
public final class FontConfig implements ResourceTransition, com.dalnorio.lib.framewidget.utils.MySurfaceView.OnModifyListener {
    public final int duration;

    public FontConfig(int duration) {
        this.duration = duration;
    }

    @Override
    public boolean transition(Object resource, TransitionTarget target) {
        if (!(target.view instanceof ImageView) || !(resource instanceof Drawable)) {
            return false;
        }
        ImageView view = (ImageView) target.view;
        Drawable previous = view.getDrawable();
        if (previous == null) {
            return false;
        }
        TransitionDrawable fade = new TransitionDrawable(new Drawable[] {previous, (Drawable) resource});
        fade.setCrossFadeEnabled(true);
        view.setImageDrawable(fade);
        fade.startTransition(duration * 100);
        return true;
    }

    @Override
    public void onModify() {
    }
}
