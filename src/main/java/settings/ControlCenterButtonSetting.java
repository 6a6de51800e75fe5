/*
 * Shows a single switch whose starting state comes from the default shared preferences, true when
 * nothing is stored. Each toggle writes the new value, then sends a broadcast whose action is the
 * package name plus a show or hide suffix.
 */
package settings;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;

import com.welrovan.os14.launcher.R;

/**
 * Whether the desktop shows the button that opens the control center. A change is stored and
 * told to the launcher by the show or hide button broadcast. The extra "isDark" picks the dark
 * look.
 */
public class ControlCenterButtonSetting extends AppCompatActivity {
    static final String KEY_SHOW_BUTTON = "pref_control_center_button_show";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        boolean dark = getIntent().getBooleanExtra("isDark", false);
        setTheme(dark ? androidx.appcompat.R.style.Theme_AppCompat : androidx.appcompat.R.style.Theme_AppCompat_Light);
        super.onCreate(savedInstanceState);
        setTitle(R.string.control_center_button_title);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        Switch show = new Switch(this);
        show.setText(R.string.control_center_button_show);
        show.setTextSize(16);
        show.setPadding(padding, padding, padding, padding);
        show.setChecked(PreferenceManager.getDefaultSharedPreferences(this).getBoolean(KEY_SHOW_BUTTON, true));
        show.setOnCheckedChangeListener((button, checked) -> {
            // apply updates the in-memory value at once and writes to disk in the background, so
            // the broadcast can go out before the disk write finishes.
            PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean(KEY_SHOW_BUTTON, checked).apply();
            // For a package "p", checking gives the action "p.show_control_center_button" and
            // unchecking gives "p.hide_control_center_button".
            Intent intent = new Intent(getPackageName() + (checked ? ".show_control_center_button" : ".hide_control_center_button"));
            // Setting the package limits delivery to receivers inside this app.
            intent.setPackage(getPackageName());
            sendBroadcast(intent);
        });
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.TOP);
        column.addView(show);
        setContentView(column);
    }
}
