package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * A toggle of the control centre that changes a system setting: a tap toggles it once the app may
 * write the settings.
 */
public abstract class ControlToggle extends SwitchItemTemplate {
    public final Context appContext;

    protected ControlToggle(Context context) {
        this.appContext = context.getApplicationContext();
    }

    /** Shows the current state on the view. */
    public abstract void update();

    /** Changes the state. */
    public abstract void toggle();

    @Override
    public void handleClick() {
        toggle();
    }

    /** Whether the app may write the system settings; if not, the screen that allows it opens. */
    public boolean checkPermission() {
        if (Settings.System.canWrite(appContext)) {
            return true;
        }
        appContext.startActivity(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
                Uri.parse("package:" + appContext.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return false;
    }
}
