/*
 * Shows the labels of the hidden apps stored in SettingData and a button that opens the app picker
 * with the current hidden list. When the picker returns under request 33, the new JSON list
 * replaces the stored one and the list is drawn again. Apps that left the list are then put back
 * where they were taken from. Desktop and dock apps are written straight to the launcher database.
 * Folder apps are handed to the launcher by broadcast.
 */
package com.welrovan.os14.launcher.hide;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrovan.os14.launcher.ABCChoseAppsActivity;
import com.welrovan.os14.launcher.LauncherAppState;
import com.welrovan.os14.launcher.LauncherModel;
import com.welrovan.os14.launcher.R;
import com.welrovan.os14.launcher.ShortcutInfo;
import com.welrovan.os14.launcher.hideapps.App;
import com.welrovan.os14.launcher.setting.data.SettingData;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.ClickRouter;

/**
 * The hidden apps: the list of their labels, and the button that picks them (ABCChoseAppsActivity,
 * request 33, whose result the screen stores).
 */
public class HideAppsShowActivity extends Activity {
    private LinearLayout mList;

    /**
     * The caller gets this screen's result under its own request code.
     */
    public static void startActivity(int requestCode, Activity activity) {
        activity.startActivityForResult(new Intent(activity, HideAppsShowActivity.class), requestCode);
    }

    /** Opens the picker with the hidden apps checked. */
    public static void onAddClick(HideAppsShowActivity activity) {
        // The picker starts from the stored JSON, and 33 is the request code that onActivityResult
        // checks.
        ABCChoseAppsActivity.startActivityForJsonResult(activity, SettingData.getHideAppsJson(activity),
                activity.getString(R.string.hide_apps_title), 33);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.hide_apps_title);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        mList = new LinearLayout(this);
        mList.setOrientation(LinearLayout.VERTICAL);
        content.addView(mList);
        Button add = new Button(this);
        add.setText(R.string.hide_apps_add);
        add.setOnClickListener(new ClickRouter(7, this));
        content.addView(add);
        setContentView(content);
        // The list is filled once here, and again after each accepted pick.
        showApps();
    }

    private void showApps() {
        // The rows are cleared first so that a redraw after a pick does not add a second copy of
        // every row.
        mList.removeAllViews();
        for (App app : SettingData.getHideApps(this)) {
            TextView row = new TextView(this);
            try {
                // The label comes from the activity named by the stored flattened component.
                row.setText(getPackageManager().getActivityInfo(ComponentName.unflattenFromString(
                        app.getComponentName()), 0).loadLabel(getPackageManager()));
            } catch (PackageManager.NameNotFoundException e) {
                row.setText(app.getComponentName());  // no longer installed
            }
            mList.addView(row);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 33 && resultCode == RESULT_OK && data != null) {
            // The old list must be read before the new JSON overwrites it, because putBack
            // compares the two lists; read afterwards, nothing would appear unhidden.
            java.util.List<App> before = SettingData.getHideApps(this);
            SettingData.setHideAppsJson(this, data.getStringExtra("intent_key_apps"), true);
            showApps();
            putBack(before);
        }
    }

    /**
     * The apps no longer hidden go back where the launcher took them from: to their desktop or dock
     * cell, or to their folder through the launcher (ACTION_HIDE_APPS_CHANGE).
     */
    private void putBack(java.util.List<App> before) {
        // This is the new hidden list, read back after the write above.
        ArrayList<App> hidden = new ArrayList<>(SettingData.getHideApps(this));
        ArrayList<Integer> folderIds = new ArrayList<>();
        ArrayList<ArrayList<ComponentName>> folderApps = new ArrayList<>();
        for (App app : before) {
            ComponentName component = ComponentName.unflattenFromString(app.getComponentName());
            // An app is skipped when it came from nowhere (container 0) or is still found in the
            // new list, so only the apps that were just unhidden are restored.
            if (app.container == 0 || ABCChoseAppsActivity.indexOfComponent(hidden, component) >= 0) {
                continue;
            }
            // A positive container is a folder id. Each app gets its own one-item list at the same
            // index as its id, so two apps from one folder add that id twice.
            if (app.container > 0) {
                folderIds.add((int) app.container);
                folderApps.add(new ArrayList<>(Collections.singletonList(component)));
            } else {
                // Any other container puts a new shortcut back into the database at the screen and
                // cell it was taken from.
                LauncherModel.addItemToDatabase(this, new ShortcutInfo(component,
                        LauncherAppState.getInstance(this).getIconCache()), app.container, app.screenId, app.cellX, app.cellY);
            }
        }
        // No broadcast is sent when no unhidden app came from a folder. setPackage keeps the
        // broadcast within this app.
        if (!folderIds.isEmpty()) {
            sendBroadcast(new Intent("com.welrovan.os14.launcher.ACTION_HIDE_APPS_CHANGE").setPackage(getPackageName())
                    .putIntegerArrayListExtra("extra_hide_apps_change_folder_ids", folderIds)
                    .putExtra("extra_hide_apps_change_folder_contents", folderApps));
        }
    }
}
