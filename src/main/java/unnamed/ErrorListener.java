package unnamed;

import android.util.Log;
import android.view.View;

import com.welrovan.theme.store.MineTabActivity;

/**
 * Kind 5: a tap on the wallpaper tab of the "mine" screen shows its page. As an error listener it
 * logs the error of the load it watched. Kind 20 is an ActivityWindowTracker's listener of window
 * layout changes.
 */
public final class ErrorListener implements View.OnClickListener, CompleteListener {
    public final int kind;
    public final Object target;

    public ErrorListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        onComplete();
    }

    /** The wallpaper tab's title was tapped. */
    @Override
    public void onComplete() {
        MineTabActivity activity = (MineTabActivity) target;
        activity.viewPager.setCurrentItem(1);
    }

    public void onError(Exception error) {
        Log.w("ErrorListener", "load failed", error);
    }

    /** Kind 20: an activity's window layout changed; the tracker's entries for it take it. */
    public void onWindowLayoutChanged(android.app.Activity activity, WindowResult layout) {
        for (ActivityEntry entry : ((ActivityWindowTracker) target).entries) {
            if (entry.activity.equals(activity)) {
                entry.result = layout;
                entry.consumer.accept(layout);
            }
        }
    }
}
