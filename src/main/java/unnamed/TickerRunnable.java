package unnamed;

import android.os.SystemClock;

import com.welrovan.cmnwidgetsdk.ComposeWidgetView;

/**
 * Keeps a compose widget's digit clock current: refreshes the digits and runs again at the next
 * full second, as long as the view's mShouldRunTicker is set.
 */
public final class TickerRunnable implements Runnable {
    public final ComposeWidgetView view;

    public TickerRunnable(ComposeWidgetView view) {
        this.view = view;
    }

    @Override
    public void run() {
        if (!view.mShouldRunTicker) {
            return;
        }
        view.updateClockDigits();
        long now = SystemClock.uptimeMillis();
        view.postDelayed(this, 1000 - now % 1000);
    }
}
