/*
 * Watches touches on the wallpaper pager screen without consuming them. Each touch first dismisses
 * the guide view if it is still shown. ACTION_DOWN records the start point, ACTION_UP resets it to
 * zero, and ACTION_MOVE checks whether the pager can scroll horizontally. If the pager can scroll
 * in neither direction and the move has a vertical component, message 1000 with object 1 is posted
 * to the activity's handler after 100 ms, replacing any pending one.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;

import com.welrovan.theme.store.WallpaperDetailPagerActivity;

public final class ScrollTouchListener implements View.OnTouchListener {
    public final WallpaperDetailPagerActivity activity;
    /**
     * Coordinates of the last ACTION_DOWN in view space; ACTION_UP resets them to 0.
     */
    public float downX;
    public float downY;

    public ScrollTouchListener(WallpaperDetailPagerActivity wallpaperDetailPagerActivity) {
        this.activity = wallpaperDetailPagerActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        view.getClass();
        event.getClass();
        Handler handler = this.activity.handler;
        if (!this.activity.getBinding().guideView.isDismissed()) {
            this.activity.getBinding().guideView.dismiss();
        }
        int action = event.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                if (action == MotionEvent.ACTION_MOVE) {
                    float x = event.getX() - this.downX;
                    float y = event.getY() - this.downY;
                    if (Math.sqrt((x * x) + (y * y)) >= 0.0d) {
                        // True only when the pager can scroll neither left nor right, for example
                        // when it holds a single page.
                        boolean cannotScroll = !this.activity.getBinding().viewPager.canScrollHorizontally(-1)
                                && !this.activity.getBinding().viewPager.canScrollHorizontally(1);
                        // Casting x to int truncates toward zero, so a horizontal drift of -0.6
                        // gives direction 0.
                        if ((y != 0.0f) && cannotScroll && !this.activity.getBinding().viewPager.canScrollHorizontally((int) x)) {
                            Message obj = Message.obtain(handler);
                            obj.what = 1000;
                            obj.obj = 1;
                            // Removing pending messages first keeps at most one message 1000
                            // queued, so each qualifying move restarts the 100 ms delay.
                            handler.removeMessages(1000);
                            handler.sendMessageDelayed(obj, 100);
                        }
                    }
                }
            } else {
                this.downX = 0.0f;
                this.downY = 0.0f;
            }
        } else {
            this.downX = event.getX();
            this.downY = event.getY();
        }
        // Returning false leaves every event for the view to handle as usual.
        return false;
    }
}
