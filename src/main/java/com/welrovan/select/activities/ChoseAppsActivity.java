/*
 * Queries the launchable activities, shows their labels in a multiple-choice list, and mirrors
 * each tick into selectedApps. The labels and components lists are filled in the same loop, so a
 * list position picks the matching component. The confirm row's click handling goes through
 * SwitchClickListener kind 4, which gets this activity.
 */
package com.welrovan.select.activities;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.welrovan.os14.launcher.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.SwitchClickListener;

/**
 * Lets the user tick apps from the launchable ones. The confirm button returns the ticked apps
 * ("intent_key_apps", component names) with the position the chooser was opened for
 * ("extra_click_position", given in the same extra).
 */
public class ChoseAppsActivity extends Activity {
    public final ArrayList<ComponentName> selectedApps = new ArrayList<>();
    public int clickPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The position is -1 when the opener passed no "extra_click_position".
        clickPosition = getIntent().getIntExtra("extra_click_position", -1);
        PackageManager pm = getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // Flags 0 match every activity that answers MAIN with the LAUNCHER category, so an app
        // with two launcher activities gives two rows.
        List<ResolveInfo> apps = pm.queryIntentActivities(launcher, 0);
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<ComponentName> components = new ArrayList<>();
        for (ResolveInfo app : apps) {
            labels.add(String.valueOf(app.loadLabel(pm)));
            components.add(new ComponentName(app.activityInfo.packageName, app.activityInfo.name));
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ListView list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, labels));
        // By the time this runs, the ListView has already toggled the row, so isItemChecked gives
        // its new state: a tick adds the component and an untick removes one equal entry.
        list.setOnItemClickListener((parent, view, position, id) -> {
            ComponentName component = components.get(position);
            if (list.isItemChecked(position)) {
                selectedApps.add(component);
            } else {
                selectedApps.remove(component);
            }
        });
        // With height 0 and weight 1, the list takes the space left after the confirm row, so the
        // button stays on screen however long the list grows.
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        TextView confirm = new TextView(this);
        confirm.setText(R.string.ok);
        // Converts 16 dp to pixels; for example, density 2.0 gives 32 px on each side.
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        confirm.setPadding(pad, pad, pad, pad);
        confirm.setOnClickListener(new SwitchClickListener(4, this));
        root.addView(confirm);
        setContentView(root);
    }
}
