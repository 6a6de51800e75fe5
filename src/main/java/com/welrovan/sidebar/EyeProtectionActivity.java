package com.welrovan.sidebar;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import com.welrovan.os14.launcher.R;

import unnamed.EyeProtectionDismissListener;
import unnamed.TextParser;

/**
 * The eye-protection panel: a switch that lays a warm filter over the screen, with the filter's
 * strength and warmth. The filter is drawn over other apps, so turning it on first asks for that
 * permission; a permission dialog closed without going to the setting turns protection off again
 * ({@link EyeProtectionDismissListener}).
 */
public class EyeProtectionActivity extends Activity {
    public boolean enabled;
    /** Whether the filter is drawn by an accessibility service; this app draws it as an overlay. */
    public boolean useAccessibility;
    public CompoundButton enableSwitch;
    public LinearLayout settingsLayout;
    public TextView scheduleLayout;
    public LevelBar intensityBar;
    public LevelBar temperatureBar;
    public ScreenFilter overlayFilter;
    public ScreenFilter accessibilityFilter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overlayFilter = new ScreenFilter(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        enableSwitch = new Switch(this);
        enableSwitch.setText(R.string.i9_eye_protection);
        settingsLayout = new LinearLayout(this);
        settingsLayout.setOrientation(LinearLayout.VERTICAL);
        intensityBar = new LevelBar(this);
        temperatureBar = new LevelBar(this);
        settingsLayout.addView(intensityBar);
        settingsLayout.addView(temperatureBar);
        scheduleLayout = new TextView(this);
        scheduleLayout.setText(R.string.i9_eye_protection_schedule);
        root.addView(enableSwitch);
        root.addView(settingsLayout);
        root.addView(scheduleLayout);
        setContentView(root);
        enabled = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("pref_eye_protection", false);
        enableSwitch.setChecked(enabled);
        showEnabled();
        enableSwitch.setOnCheckedChangeListener((button, checked) -> {
            if (checked && !Settings.canDrawOverlays(this)) {
                showPermissionDialog();
                return;
            }
            enabled = checked;
            TextParser.saveEyeProtection(this, enabled);
            showEnabled();
        });
    }

    private void showEnabled() {
        settingsLayout.setEnabled(enabled);
        intensityBar.setEnable(enabled);
        temperatureBar.setEnable(enabled);
        scheduleLayout.setEnabled(enabled);
        if (enabled) {
            overlayFilter.show(intensityBar.getProgress(), temperatureBar.getProgress());
        } else {
            overlayFilter.hide();
        }
    }

    /** Asks to allow drawing over other apps; closing the dialog otherwise turns protection off. */
    public void showPermissionDialog() {
        boolean[] handled = {false};
        new AlertDialog.Builder(this)
                .setMessage(R.string.i9_eye_protection_permission)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    handled[0] = true;
                    startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + getPackageName())));
                })
                .setNegativeButton(android.R.string.cancel, null)
                .setOnDismissListener(new EyeProtectionDismissListener(this, handled))
                .show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from the permission screen: the filter shows if it may now.
        if (enableSwitch.isChecked() && !enabled && Settings.canDrawOverlays(this)) {
            enabled = true;
            TextParser.saveEyeProtection(this, true);
            showEnabled();
        }
    }

    /** A level of the filter, 0 to 100, that is greyed out while protection is off. */
    public static final class LevelBar extends SeekBar {
        public LevelBar(Context context) {
            super(context);
            setProgress(50);
        }

        public void setEnable(boolean enable) {
            setEnabled(enable);
            setAlpha(enable ? 1f : 0.4f);
        }
    }

    /** A warm, see-through layer over the whole screen. */
    public static final class ScreenFilter {
        private final Context context;
        private View layer;

        ScreenFilter(Context context) {
            this.context = context.getApplicationContext();
        }

        /** Shows the layer: intensity sets how strong it is, temperature how red. */
        public void show(int intensity, int temperature) {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (layer == null) {
                layer = new View(context);
                WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        PixelFormat.TRANSLUCENT);
                windowManager.addView(layer, params);
            }
            layer.setBackgroundColor(Color.argb(intensity * 180 / 100, 255, 200 - temperature, 0));
        }

        public void hide() {
            if (layer != null) {
                ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).removeView(layer);
                layer = null;
            }
        }

        /** Ends the filter for good. */
        public void stop() {
            hide();
        }
    }
}
