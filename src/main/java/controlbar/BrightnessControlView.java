package controlbar;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.WindowManager;

/**
 * The control-center bar of the screen brightness. It writes the system setting where the app may,
 * and otherwise sets the brightness of its own window.
 */
public class BrightnessControlView extends ControlBarView {
    public BrightnessControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float readLevel() {
        return Settings.System.getInt(getContext().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128) / 255f;
    }

    @Override
    protected void applyLevel(float level) {
        Context context = getContext();
        if (Settings.System.canWrite(context)) {
            Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, Math.round(level * 255));
        } else if (context instanceof Activity) {
            WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
            params.screenBrightness = Math.max(0.01f, level);
            ((Activity) context).getWindow().setAttributes(params);
        }
    }
}
