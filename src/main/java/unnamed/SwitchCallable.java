/*
 * Runs one of two tasks chosen by the action code and always returns null. Action 0 saves a
 * ConfigStore while holding its monitor. Any other value measures the spacing between the
 * launcher's icons and, when the gap is wide enough, posts a follow-up to the clock view.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

import com.welrovan.os14.launcher.DeviceProfile;
import com.welrovan.os14.launcher.DynamicGrid;
import com.welrovan.os14.launcher.LauncherAppState;
import com.welrovan.os14.widget.SamsungWeatherClockView;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class SwitchCallable implements Callable {
    /**
     * Only 0 selects the config branch; every other value, not just 1, reaches the clock-view
     * branch.
     */
    public final int action;
    public final Object target;

    public SwitchCallable(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final Object call() throws IOException {
        int i = this.action;
        Object obj = this.target;
        switch (i) {
            case 0:
                ConfigStore configStore = (ConfigStore) obj;
                // Holding the store's monitor keeps flush, the dirty check and save together as
                // one step for other code that also synchronizes on the store.
                synchronized (configStore) {
                    // Without a session nothing is flushed or saved.
                    if (configStore.session != null) {
                        configStore.flush();
                        if (configStore.isDirty()) {
                            configStore.save();
                            // The retry counter is reset only after a save, which happens only
                            // when the store reports itself dirty after the flush.
                            configStore.retryCount = 0;
                        }
                    }
                }
                return null;
            default:
                View samsungWeatherClockView = (SamsungWeatherClockView) obj;
                // Any exception from the launcher lookup is swallowed, so the branch still returns
                // null.
                try {
                    DynamicGrid dynamicGrid = LauncherAppState.getInstance(samsungWeatherClockView.getContext()).getDynamicGrid();
                    if (dynamicGrid != null) {
                        DeviceProfile deviceProfile = dynamicGrid.getDeviceProfile();
                        if (deviceProfile != null) {
                            // Half of the room a grid column leaves around an icon. For example, a
                            // width of 1080 over 4 columns gives 270, and an icon of 150 leaves
                            // 120, so the result is 60.
                            int i2 = (int) ((deviceProfile.availableWidthPx / deviceProfile.numColumns - deviceProfile.iconSizePx) / 2.0f);
                            // The threshold is 8 dp converted with the system density. At a
                            // density of 2.75 it is 22 px, so 60 passes and the post happens.
                            if (i2 > ((int) (Resources.getSystem().getDisplayMetrics().density * 8.0f))) {
                                samsungWeatherClockView.post(new DelayedPoster(this, i2, 3));
                            }
                        }
                    }
                } catch (Exception unused) {
                }
                return null;
        }
    }
}
