package com.welrovan.os14.launcher.gesture;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.welrovan.os14.launcher.R;
import com.welrovan.os14.launcher.setting.data.SettingData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Chooses what a gesture does. The actions are the gesture action array; "open an app" then lists
 * the launchable apps and stores the app as "package;class;title;" under the gesture's key plus
 * "_string", and "open a shortcut" lets an app create a shortcut, stored as an intent URI under
 * the gesture's key. The chosen action is stored under the gesture's key.
 */
public class AppChooserActivity extends Activity {
    /** The gesture action that opens an app. */
    public static final int ACTION_OPEN_APP = 6;
    /** The gesture action that opens a shortcut. */
    public static final int ACTION_OPEN_SHORTCUT = 7;
    private static final String EXTRA_KEY = "extra_gesture_key";
    private static final String EXTRA_MODE = "extra_chooser_mode";
    private static final int REQUEST_PICK_SHORTCUT_APP = 1;
    private static final int REQUEST_CREATE_SHORTCUT = 2;

    private String mKey;
    private ListView mList;
    private final List<ResolveInfo> mApps = new ArrayList<>();

    /** Opens the chooser for the gesture stored under key; mode 0 chooses among gesture actions. */
    public static void showAppChooserAcivity(Activity context, String key, int mode) {
        Intent intent = new Intent(context, AppChooserActivity.class);
        intent.putExtra(EXTRA_KEY, key);
        intent.putExtra(EXTRA_MODE, mode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mKey = getIntent().getStringExtra(EXTRA_KEY);
        if (mKey == null) {
            finish();
            return;
        }
        mList = new ListView(this);
        setContentView(mList);
        showActions();
    }

    private void showActions() {
        setTitle(R.string.gesture_chooser_title);
        String[] actions = getResources().getStringArray(R.array.pref_guesture_actions);
        mList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, actions));
        mList.setOnItemClickListener((parent, view, position, id) -> {
            if (position == ACTION_OPEN_APP) {
                showApps();
            } else if (position == ACTION_OPEN_SHORTCUT) {
                Intent pick = new Intent(Intent.ACTION_PICK_ACTIVITY);
                pick.putExtra(Intent.EXTRA_INTENT, new Intent(Intent.ACTION_CREATE_SHORTCUT));
                startForResult(pick, REQUEST_PICK_SHORTCUT_APP);
            } else {
                SettingData.setGuestureAction(this, mKey, position);
                finish();
            }
        });
    }

    private void showApps() {
        setTitle(R.string.gesture_chooser_app_title);
        PackageManager pm = getPackageManager();
        mApps.clear();
        mApps.addAll(pm.queryIntentActivities(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0));
        Collections.sort(mApps, new ResolveInfo.DisplayNameComparator(pm));
        List<CharSequence> labels = new ArrayList<>();
        for (ResolveInfo app : mApps) {
            labels.add(app.loadLabel(pm));
        }
        mList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, labels));
        mList.setOnItemClickListener((parent, view, position, id) -> {
            ResolveInfo app = mApps.get(position);
            SettingData.setNotificationAppsPkg(this, app.activityInfo.packageName + ";" + app.activityInfo.name + ";"
                    + labels.get(position) + ";", mKey + "_string");
            SettingData.setGuestureAction(this, mKey, ACTION_OPEN_APP);
            finish();
        });
    }

    private void startForResult(Intent intent, int requestCode) {
        try {
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_PICK_SHORTCUT_APP) {
            // The chosen app creates the shortcut and hands it back.
            startForResult(data, REQUEST_CREATE_SHORTCUT);
        } else if (requestCode == REQUEST_CREATE_SHORTCUT) {
            Intent shortcut = data.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
            if (shortcut != null) {
                shortcut.putExtra("shortcut_extra_name", data.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
                SettingData.setShortcutIntent(this, mKey, shortcut.toUri(0));
                SettingData.setGuestureAction(this, mKey, ACTION_OPEN_SHORTCUT);
            }
            finish();
        }
    }
}
