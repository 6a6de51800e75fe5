package com.welrovan.os14.notificationtoolbar;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;

import com.welrovan.os14.launcher.R;
import com.welrovan.os14.launcher.setting.data.SettingData;

import java.util.HashMap;

import unnamed.CheckedChangeHandler;
import unnamed.ClickActionListener;
import unnamed.ClickRouter;

/**
 * Picks the shortcuts of the notification toolbar. Each tab key (TAB_ALL_APPS, TAB_WIFI,
 * TAB_DATA, TAB_BATTERY, TAB_BOOST) maps to "1" when shown and "0" when not; done saves them in
 * that order. hostActivity is the screen that closes when done.
 */
public class NotificationToolbarMoreActivity extends AppCompatActivity {
    private static final String[] TABS = {"TAB_ALL_APPS", "TAB_WIFI", "TAB_DATA", "TAB_BATTERY", "TAB_BOOST"};
    private static final int[] LABELS = {R.string.toolbar_tab_all_apps, R.string.toolbar_tab_wifi,
            R.string.toolbar_tab_data, R.string.toolbar_tab_battery, R.string.toolbar_tab_boost};

    public final HashMap<String, String> tabValues = new HashMap<>();
    public final Activity hostActivity = this;
    /** The list of the shown page; the pager's page changes refresh it (PageSelectedListener). */
    public BaseAdapter adapter;
    public Context appContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appContext = getApplicationContext();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Switch enable = new Switch(this);
        enable.setText(R.string.notification_toolbar_enable);
        enable.setChecked(SettingData.getCommonEnableNotificationToolbar(this));
        enable.setOnCheckedChangeListener(new CheckedChangeHandler(5, this));
        root.addView(enable);
        // Each tab starts as done saved it last; a tab with no saved value is shown.
        String[] saved = SettingData.getNotificationToolbarMore(this).split(";");
        for (int i = 0; i < TABS.length; i++) {
            final String tab = TABS[i];
            boolean shown = i >= saved.length || !"0".equals(saved[i]);
            tabValues.put(tab, shown ? "1" : "0");
            CheckBox box = new CheckBox(this);
            box.setText(LABELS[i]);
            box.setChecked(shown);
            box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    tabValues.put(tab, isChecked ? "1" : "0");
                }
            });
            root.addView(box);
        }
        Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(new ClickRouter(15, this));
        root.addView(done);
        Button cancel = new Button(this);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(new ClickActionListener(16, this));
        root.addView(cancel);
        setContentView(root);
    }
}
