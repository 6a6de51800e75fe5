/*
 * Drives a control-center switch for the system auto-rotate setting. attach shows the icon for the
 * current accelerometer_rotation value and registers a static content observer on it; detach
 * unregisters it. toggle flips the setting through setRotationLock when checkPermission allows.
 * That call writes Settings.System, updates the icon and broadcasts a lock state_change intent
 * inside this app. broadcastState sends the same intent and sets the icon without writing the
 * setting.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.provider.Settings;
import android.view.WindowManager;

import com.welrovan.controlcenter.ControlCenterPanel;

import java.lang.ref.WeakReference;

import com.welrovan.os14.switchwidget.SwitchViewImageView;

public final class RotationLockController extends ControlToggle {
    /**
     * Static, so one observer is shared by all instances; a later attach replaces it and detach
     * clears it.
     */
    public static SettingsObserver rotationObserver;
    public final Context context;
    public final ControlCenterPanel panel;
    public SwitchViewImageView switchView;
    /**
     * Indexed by setting value: 0 shows the locked icon and 1 the auto icon; any other value is
     * out of range.
     */
    public final int[] iconResIds = new int[] { R.drawable.switch_rotation_locked, R.drawable.switch_rotation_auto };
    
    public RotationLockController(ControlCenterPanel panel, Context mContext) {
        super(mContext);
        this.panel = panel;
        this.context = mContext;
    }
    
    @Override
    public final void attach(SwitchViewImageView v) {
        this.switchView = v;
        int current = getRotationSetting();
        this.switchView.setImageResource(iconResIds[current]);
        
        rotationObserver = new SettingsObserver(new Handler());
        // The observer holds this controller only weakly, so the registration does not keep it
        // alive.
        rotationObserver.ownerRef = new WeakReference(this);
        this.context.getContentResolver()
                .registerContentObserver(Settings.System.getUriFor("accelerometer_rotation"),
                true, rotationObserver);
    }
    
    @Override
    public final void detach() {
        if (rotationObserver != null) {
            try {
                this.appContext.getContentResolver().unregisterContentObserver(rotationObserver);
            } catch (Exception e) {
            }
            rotationObserver = null;
        }
    }
    
    @Override
    public final void update() {}
    
    @Override
    public final void toggle() {
        if (this.checkPermission()) {
            int current = this.getRotationSetting();
            // Only the values 0 and 1 are flipped, and the panel refreshes even when the
            // permission check fails.
            if (current == 0) {
                this.setRotationLock(1);
            } else if (current == 1) {
                this.setRotationLock(0);
            }
        }
        this.panel.refresh();
    }
    
    public final int getRotationSetting() {
        // Reports 1, auto-rotate on, when the setting is missing.
        int current = 1;
        try {
            current = Settings.System.getInt(this.appContext.getContentResolver(), "accelerometer_rotation");
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return current;
    }
    
    public final void broadcastState(int type) {
        this.switchView.setImageResource(this.iconResIds[type]);
        final Context baseContext = this.appContext;
        StringBuilder builder = new StringBuilder();
        String action = MathUtils.buildPackageString(baseContext, builder, ".state_change");
        Intent intent = new Intent(action);
        intent.putExtra("type", "lock");
        intent.putExtra("state", type);
        intent.setPackage(baseContext.getPackageName());
        baseContext.sendBroadcast(intent);
    }
    
    public final void setRotationLock(int option) {
        Context context = this.appContext;
        // Turning auto-rotate on first records the current display rotation as user_rotation; any
        // option other than 1 writes 0.
        if (option == 1) {
            WindowManager windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
            int rotation = windowManager.getDefaultDisplay().getRotation();
            Settings.System.putInt(context.getContentResolver(), "user_rotation", rotation);
        }
        if (option == 1) {
            Settings.System.putInt(context.getContentResolver(), "accelerometer_rotation", 1);
        } else {
            Settings.System.putInt(context.getContentResolver(), "accelerometer_rotation", 0);
        }
        switchView.setImageResource(iconResIds[option]);
        Context corositeContext = context;
        // The action is the package-derived prefix plus .state_change, with type lock and the new
        // state, and the intent is limited to this package.
        Intent intent = new Intent(MathUtils.buildPackageString(corositeContext, new StringBuilder(), ".state_change"));
        intent.putExtra("type", "lock");
        intent.putExtra("state", option);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
