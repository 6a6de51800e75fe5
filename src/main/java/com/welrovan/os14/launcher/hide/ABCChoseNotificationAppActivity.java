/*
 * Lets the user pick one app, or the no-apps entry, for a notification action and saves the choice
 * through SettingData. startActivity passes the previous choice under an extra key equal to the
 * action name. onCreate parses it into mSelectPkgs, copies and sorts the launcher's all-apps list
 * into mApps, and hands both to the SelectorAdapter. Taps go to ItemClick, which replaces the
 * selection and rebinds the list; binding sets isCheckTitle, which saveToPref turns into a
 * "package;class;title;" string.
 */
package com.welrovan.os14.launcher.hide;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import com.welrovan.os14.launcher.AppInfo;
import com.welrovan.os14.launcher.BaseThemeActivity;
import com.welrovan.os14.launcher.Launcher;
import com.welrovan.os14.launcher.LauncherAppState;
import com.welrovan.os14.launcher.LauncherModel;
import com.welrovan.os14.launcher.R;
import com.welrovan.os14.launcher.setting.data.SettingData;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import unnamed.PinyinConverter;

public class ABCChoseNotificationAppActivity extends BaseThemeActivity {


    LauncherModel mModel;
    Drawable mDefaultDrawable = null;
    private ABCChoseNotificationAppActivity$SelectorAdapter mAppAdapter;
    ArrayList<AppInfo> mApps;
    private String isCheckTitle = null;
    private String mOldPkgs;
    final ArrayList<String> mSelectPkgs = new ArrayList<>();
    private ListView mListView;//select app
    private LinearLayout mButtonLayout;
    public static final int SORT_NONE = 0;

    /**
     * Static, so it is shared by every instance; it serves both as the intent extra key for the
     * saved value and as the action name passed to SettingData.
     */
    private static String SWITCH_CHOSE_NOTIFICATION_APP;

    private static final String EXTRA_ACTION_NAME = "chose_notification_action_name";

    public static void setCheckTitle(ABCChoseNotificationAppActivity activity, String title) {
        activity.isCheckTitle = title;
    }

    /**
     * Builds the selection key "package;class;" with a trailing separator, e.g. package p and
     * class p.Main give "p;p.Main;". mSelectPkgs holds keys in exactly this form so contains and
     * indexOf can match them.
     */
    private static String getSelectPkgs(AppInfo info) {
        return info.componentName.getPackageName() + ";"
                + info.componentName.getClassName() + ";";
    }

    public static String getSelectPkgsKey(AppInfo info) {
        return getSelectPkgs(info);
    }


    public static void startActivity(Context context, String pkgs, String actionName) {
        Intent intent = new Intent(context, ABCChoseNotificationAppActivity.class);
        SWITCH_CHOSE_NOTIFICATION_APP = actionName;
        intent.putExtra(SWITCH_CHOSE_NOTIFICATION_APP, pkgs);
        intent.putExtra(EXTRA_ACTION_NAME, actionName);

        // Starting an activity from a non-activity context can throw without
        // FLAG_ACTIVITY_NEW_TASK, so a failed start is retried with that flag.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.intelligent_manage_switch_dialog);

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowHomeEnabled(false);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        LauncherAppState app = LauncherAppState.getInstance(this);
        mModel = app.getModel();
        mDefaultDrawable = app.getIconCache().getFullResDefaultActivityIcon();

        // The action name is re-read from the intent because the static field resets if the
        // process is recreated; the saved value is then looked up under that key.
        String intentAction = this.getIntent().getStringExtra(EXTRA_ACTION_NAME);
        if (intentAction != null) {
            SWITCH_CHOSE_NOTIFICATION_APP = intentAction;
        }
        mOldPkgs = this.getIntent().getStringExtra(SWITCH_CHOSE_NOTIFICATION_APP);

        mListView = (ListView) findViewById(R.id.list);
        mButtonLayout = (LinearLayout) findViewById(R.id.button_layout);

        mSelectPkgs.clear();
        if (mOldPkgs != null && !mOldPkgs.isEmpty()) {
            // A saved value is split on ";", e.g. "p;p.Main;Mail;" gives three fields, the loop
            // runs once and adds the key "p;p.Main;".
            String[] allPkgs = mOldPkgs.split(";");
            int allpkgCount = allPkgs.length;
            for (int i = 0; i < allpkgCount; i += 3) {
                mSelectPkgs.add(allPkgs[0] + ";" + allPkgs[1] + ";");
            }
        }

        mButtonLayout.setVisibility(View.VISIBLE);
        Button ok = (Button) findViewById(R.id.ok_btn);
        // In the listed daytime launcher models the OK button gets a light grey background with
        // dark text; other modes keep the layout's styling.
        if (!isNightMode && (TextUtils
                .equals(launcherModel, "launcher_model_normal")
                || TextUtils
                .equals(launcherModel, "launcher_model_normal_circle")
                || TextUtils
                .equals(launcherModel, "launcher_model_normal_heart"))) {
            ok.setBackgroundColor(0xffd6d7d7);
            ok.setTextColor(0xff1c1c1c);
        }
        ok.setOnClickListener(new ABCChoseNotificationAppActivity$OkClickListener(this, 3));
        Button cancel = (Button) findViewById(R.id.cannel_btn);
        cancel.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                finish();
            }
        });

        // The model's list is cloned so the hiding and sorting below change only this screen's
        // list, not the model's own.
        mApps = (ArrayList<AppInfo>) mModel.mBgAllAppsList.data.clone();
        Launcher.hideAndPfolderAppIfNeeds(this, mApps);
        // The "no app" entry first, then selected apps, then by (pinyin) title
        Collections.sort(mApps, new Comparator() {
            public final int compare(Object lhs, Object rhs) {
                AppInfo app1 = (AppInfo) lhs;
                AppInfo app2 = (AppInfo) rhs;
                if (app1 != null && app2 != null) {

                    if (app1.title.equals(getString(R.string.switch_no_apps))) {
                        return -1;
                    } else if (app2.title.equals(getString(R.string.switch_no_apps))) {
                        return 1;
                    }

                    Collator sCollator = Collator.getInstance();

                    ArrayList<String> allSelectPkgs = mSelectPkgs;

                    boolean app1sel = false;
                    boolean app2sel = false;
                    // Selection is read only at sort time, so later taps in ItemClick do not
                    // reorder rows.
                    if (allSelectPkgs != null && !allSelectPkgs.isEmpty()) {
                        app1sel = (allSelectPkgs.indexOf(getSelectPkgsKey(app1)) > -1) ? true : false;
                        app2sel = (allSelectPkgs.indexOf(getSelectPkgsKey(app2)) > -1) ? true : false;
                    }

                    if (app1sel && !app2sel) {
                        return -1;
                    } else if (!app1sel && app2sel) {
                        return 1;
                    }


                    // Titles starting with a Latin letter compare as they are, others are first
                    // converted by PinyinConverter, and an empty title compares as the empty
                    // string.
                    String app1String = app1.title.toString().trim();
                    app1String = app1String.length() == 0 ? "" :
                            app1String.substring(0, 1).matches("[a-zA-Z]+") ? app1String :
                                    PinyinConverter.getInstance().convert(app1String);
                    String app2String = app2.title.toString().trim();
                    app2String = app2String.length() == 0 ? "" :
                            app2String.substring(0, 1).matches("[a-zA-Z]+") ? app2String :
                                    PinyinConverter.getInstance().convert(app2String);
                    int result = sCollator.compare(app1String, app2String);

                    // Equal titles fall back to the component name, so the order stays the same
                    // between runs.
                    if (result == 0) {
                        result = app1.componentName.compareTo(app2.componentName);
                    }

                    return result;
                }
                return 0;
            }
        });
        mAppAdapter = new ABCChoseNotificationAppActivity$SelectorAdapter(this);
        mListView.setAdapter(mAppAdapter);


    }

    public final boolean isChecked(AppInfo info) {

        // The no-apps entry is checked only while nothing is selected; any other row is checked
        // only when a previous value came in the intent and its key is selected.
        if (info.title.equals(getString(R.string.switch_no_apps))) {
            if (mSelectPkgs == null || mSelectPkgs.isEmpty() || mSelectPkgs.size() == 0) {
                return true;
            }
        } else if (mOldPkgs != null) {
            return mSelectPkgs.contains(getSelectPkgs(info));
        }
        return false;
    }


    public void ItemClick(View view) {
        AppInfo info = (AppInfo) view.getTag();

        ArrayList<String> selpkgs = mSelectPkgs;
        // Clearing first keeps at most one selection, and tapping the no-apps row leaves the
        // selection empty.
        selpkgs.clear();
        if (!info.title.equals(getString(R.string.switch_no_apps))) {
            selpkgs.add(getSelectPkgs(info));
        }

        if (mAppAdapter != null) {
            // Rebinding reruns isChecked and setCheckTitle for each visible row, which is what
            // updates isCheckTitle for saveToPref.
            mAppAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        mOldPkgs = null;
        // After this the adapter reports zero rows, since getCount treats a null list as empty.
        mApps.clear();
        mApps = null;
        mDefaultDrawable = null;
        isCheckTitle = null;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @SuppressLint("ShowToast")
    public final void saveToPref() {
        String actionName = SWITCH_CHOSE_NOTIFICATION_APP;
        try {
            String selectPkgs = null;
            // Nothing is written unless the last checked row bound had a title other than no-apps;
            // choosing no-apps ends in the save_cancel toast.
            if (isCheckTitle != null &&
                    !isCheckTitle.isEmpty() &&
                    !isCheckTitle.equals(getString(R.string.switch_no_apps))) {


                ArrayList<String> allSelectPkgs = mSelectPkgs;

                if (allSelectPkgs != null &&
                        !allSelectPkgs.isEmpty() &&
                        allSelectPkgs.size() != 0) {
                    String appPkg = allSelectPkgs.get(0);
                    String[] appPkgs = appPkg.split(";");

                    // The first selected key is rebuilt with the title appended, e.g. "p;p.Main;"
                    // with title Mail gives "p;p.Main;Mail;", the same form onCreate parses.
                    selectPkgs = appPkgs[0] + ";"
                            + appPkgs[1] + ";" + isCheckTitle + ";";
                }
            }

            if (selectPkgs != null && !selectPkgs.equals("") && !selectPkgs.isEmpty()) {
                SettingData.setNotificationAppsPkg(this, selectPkgs, actionName);
                Toast.makeText(this, R.string.save_succeed, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, R.string.save_cancel, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
