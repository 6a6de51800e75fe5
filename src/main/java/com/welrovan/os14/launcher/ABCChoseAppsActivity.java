/*
 * Lets the user tick apps from the launcher's list and returns the choice to the caller. The
 * static starters pass the current selection either as a ComponentName list or as JSON for a list
 * of App. They also pass a request code that decides which apps are trimmed, whether the
 * system-wide row is shown and how the result is sent. onCreate loads, filters and sorts the apps
 * with selected ones first, then hands them to ABCChoseAppsActivity$SelectorAdapter, which reads
 * mApps and isChecked. ItemClick updates whichever selection list exists, and the done button
 * turns it into a result through returnAppsStr for code 34 or returnAppsJsonString otherwise.
 */
package com.welrovan.os14.launcher;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welrovan.os14.launcher.hideapps.App;
import com.welrovan.os14.launcher.setting.data.SettingData;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import unnamed.PinyinConverter;
import unnamed.ThemeColorUtils;

public class ABCChoseAppsActivity extends BaseThemeActivity {
    private ListView mListView;
    /**
     * The apps shown in the list; the adapter reads this field, and onDestroy clears it and sets
     * it to null.
     */
    ArrayList<AppInfo> mApps;
    /**
     * Selection decoded from the JSON extra; it stays null when no JSON was passed.
     */
    ArrayList<App> mSelectAppsWithUser;
    /**
     * Selection passed as a ComponentName list. When non-null it wins over the App list in
     * isChecked and ItemClick, while sorting uses it only when it is also non-empty.
     */
    ArrayList<ComponentName> mSelectApps;
    /**
     * Package names, each followed by ';'; apps in those packages are removed from the list.
     */
    String mFilterApps;
    LauncherModel mModel;
    String mTitle;
    Drawable mDefaultDrawable;
    /**
     * 33 when the intent lacks the extra; 34 selects the string result.
     */
    private int mRequestCode;
    /**
     * Set only for request code 33 when the layout has the row; null otherwise.
     */
    private CompoundButton hide_system_wide_checkbox;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean night = SettingData.getNightModeEnable(this);
        setContentView(R.layout.dagviewpager_abc_choseapps_activity);

        LauncherAppState app = LauncherAppState.getInstance(this);
        mModel = app.getModel();
        mDefaultDrawable = app.getIconCache().getFullResDefaultActivityIcon();

        String json = getIntent().getStringExtra("bound_selected_apps_json");
        if (json != null) {
            Gson gson = new Gson();
            try {
                // A parse error is printed and, like a JSON null, leaves an empty list, so the
                // App-list mode stays active.
                mSelectAppsWithUser = gson.fromJson(json,
                        new TypeToken<ArrayList<App>>() {
                        }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (mSelectAppsWithUser == null) {
                mSelectAppsWithUser = new ArrayList<App>();
            }
        }

        mSelectApps = getIntent().getParcelableArrayListExtra("bound_selected_apps");
        this.mFilterApps = getIntent().getStringExtra("bound_filter_apps");
        this.mRequestCode = getIntent().getIntExtra("bound_request_code", 33);
        this.mTitle = getIntent().getStringExtra("bound_activity_title");
        this.mListView = findViewById(R.id.dagview_pager_listview);
        if (night) {
            mListView.setDivider(new ColorDrawable(ThemeColorUtils.getColor(this, R.color.night_apps_item_bg)));
            mListView.setDividerHeight(1);
        }
        // The row's checkbox starts from the saved preference, and tapping anywhere on the row
        // toggles it; the value is stored only when returnAppsJsonString runs.
        if (this.mRequestCode == 33) {
            View v = findViewById(R.id.hide_system_wide);
            if (v != null) {
                hide_system_wide_checkbox = findViewById(R.id.hide_system_wide_checkbox);
                hide_system_wide_checkbox.setChecked(SettingData.getPrefHideAppsIsSystemWide(this));
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (hide_system_wide_checkbox != null) {
                            hide_system_wide_checkbox.setChecked(!hide_system_wide_checkbox.isChecked());
                        }
                    }
                });
                // Made visible only when not running as the iOS-style launcher; otherwise the row
                // keeps its layout visibility.
                if (!Utilities.IS_IOS_LAUNCHER) {
                    v.setVisibility(View.VISIBLE);
                }
            }
        }
        if (this.mTitle != null) {
            ActionBar actionBar = this.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(this.mTitle);
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setDisplayShowHomeEnabled(false);
            }
        }
        Button mTvDone = (Button) findViewById(R.id.dagviewpager_test_reset);
        // The done text turns white only in day mode with one of the three normal launcher models.
        if(!isNightMode && (TextUtils.equals(launcherModel, "launcher_model_normal") || TextUtils.equals(launcherModel, "launcher_model_normal_heart") || TextUtils.equals(launcherModel, "launcher_model_normal_circle"))) {
            mTvDone.setTextColor(Color.WHITE);
        }
        // Code 34 answers with a string of component names and every other code with JSON; the
        // activity finishes either way.
        mTvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View scrv) {
                if(mRequestCode == 34){
                    returnAppsStr();
                }else{
                    returnAppsJsonString();
                }
                finish();
            }
        });
        // Cloned so that the removals and sorting below do not touch the model's list.
        this.mApps = (ArrayList<AppInfo>) mModel.mBgAllAppsList.data.clone();
        if (this.mRequestCode == 34) {
            Launcher.folderAppIfNeeds(mApps);
        }
        // Codes 33, 68, 69 and 71 skip this helper; it runs for every other code.
        if (this.mRequestCode != 33 && this.mRequestCode != 68 && mRequestCode != 69 && mRequestCode != 71) {
            Launcher.hideAndPfolderAppIfNeeds(this, this.mApps);
        }
        //filter
        if (!TextUtils.isEmpty(mFilterApps)) {
            // An app matches when its package name plus ';' occurs anywhere in the filter string,
            // found by a plain substring search, so with "com.a;com.b;" apps from com.a and com.b
            // are dropped.
            if (mApps != null) {
                ArrayList<AppInfo> apps = new ArrayList<AppInfo>();
                for (AppInfo item : mApps) {
                    ComponentName c = item.componentName;
                    if (mFilterApps.contains(c.getPackageName() + ";")) {
                        apps.add(item);
                    }
                }
                // Matches are collected first and removed afterwards, so mApps is not changed
                // while the loop iterates over it.
                mApps.removeAll(apps);
                apps.clear();
            }
        }
        //sort
        Collections.sort(mApps, new Comparator<AppInfo>() {

            // Selected apps sort ahead of unselected ones. Within each group apps are ordered by a
            // collator key, and ties fall back to component name.
            @Override
            public int compare(AppInfo lhs, AppInfo rhs) {
                // A null on either side counts as equal.
                if (lhs == null || rhs == null) {
                    return 0;
                }
                // Collator for the default locale, so key order follows that locale's rules.
                Collator collator = Collator.getInstance();
                boolean leftSelected = false;
                boolean rightSelected = false;

                // The ComponentName selection is used when it is non-empty; otherwise the App list
                // is checked by flattened component name through indexOfComponent.
                if (mSelectApps != null && !mSelectApps.isEmpty()) {
                    leftSelected = mSelectApps.indexOf(lhs.componentName) > -1;
                    rightSelected = mSelectApps.indexOf(rhs.componentName) > -1;
                } else if (mSelectAppsWithUser != null && !mSelectAppsWithUser.isEmpty()) {
                    leftSelected = indexOfComponent(mSelectAppsWithUser, lhs.componentName) > -1;
                    rightSelected = indexOfComponent(mSelectAppsWithUser, rhs.componentName) > -1;
                }
                if (leftSelected && !rightSelected) {
                    return -1;
                } else if (!leftSelected && rightSelected) {
                    return 1;
                }

                String lhStr = lhs.title != null ? lhs.title.toString().trim() : "";
                String rhStr = rhs.title != null ? rhs.title.toString().trim() : "";

                // The key is the whole trimmed title when its first character is an ASCII letter,
                // for example "Maps" gives "Maps"; otherwise it is PinyinConverter's result for
                // the whole title, and an empty title gives "".
                String l = "";
                if (lhStr.length() != 0) {
                    l = lhStr.substring(0, 1);
                    if (!l.matches("[a-zA-Z]+")) {
                        l = PinyinConverter.getInstance().convert(lhStr);
                    } else {
                        l = lhStr;
                    }
                }

                String r = "";
                if (rhStr.length() != 0) {
                    r = rhStr.substring(0, 1);
                    if (!r.matches("[a-zA-Z]+")) {
                        r = PinyinConverter.getInstance().convert(rhStr);
                    } else {
                        r = rhStr;
                    }
                }
                // Equal keys, including two empty titles, fall back to component name order, so
                // two different components do not tie.
                int i = collator.compare(l, r);
                if (i == 0) {
                    return lhs.componentName.compareTo(rhs.componentName);
                }
                return i;
            }
        });

        // The list is sorted only once, here; later taps change the checkboxes but not the order.
        mListView.setAdapter(new ABCChoseAppsActivity$SelectorAdapter(this, 0));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // The lock menu is added only on the iOS-style launcher with code 68.
        if (Utilities.IS_IOS_LAUNCHER && mRequestCode == 68){
            getMenuInflater().inflate(R.menu.cat_lock_menu, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Up acts as back, which ends the activity without calling either result method.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
        } else if (item.getItemId() == R.id.cat_lock_menu_more) {
            Intent intent = new Intent(ABCChoseAppsActivity.this,
                    AppLockPrefActivity.class);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Stores the system-wide checkbox when it exists, then always sends RESULT_OK; the
     * "intent_key_apps" JSON extra is added only when an App-list selection exists.
     */
    public final void returnAppsJsonString() {
        if(hide_system_wide_checkbox != null){
            SettingData.setPrefHideAppsIsSystemWide(ABCChoseAppsActivity.this, hide_system_wide_checkbox.isChecked());
        }
        Intent intent = new Intent();
        if (this.mSelectAppsWithUser != null) {
            Gson gson = new Gson();
            String json = gson.toJson(mSelectAppsWithUser);
            intent.putExtra("intent_key_apps", json);
        }
        setResult(Activity.RESULT_OK, intent);
    }

    /**
     * Without a ComponentName list the caller gets RESULT_CANCELED. Otherwise each non-null entry
     * is flattened and followed by ';', the last one included, so two apps give "first;second;"
     * and an empty list gives "" with RESULT_OK.
     */
    public final void returnAppsStr() {
        if (this.mSelectApps == null) {
            setResult(Activity.RESULT_CANCELED);
            return;
        }
        String apps = "";
        StringBuffer allAppsStr = new StringBuffer();
        if (this.mSelectApps != null) {
            for (ComponentName com : this.mSelectApps) {
                if (com != null) {
                    allAppsStr.append(com.flattenToString()).append(";");
                }
            }
        }
        apps = allAppsStr.toString();
        Intent intent = new Intent();
        intent.putExtra("intent_key_apps", apps);
        setResult(Activity.RESULT_OK, intent);
    }

    /**
     * Always uses code 34, so the result comes back as the semicolon string.
     */
    public static void startActivityForComponentNameResult(Activity act,
                                                           ArrayList<ComponentName> packageNames, String title) {
        Intent intent = new Intent(act, ABCChoseAppsActivity.class);
        intent.putParcelableArrayListExtra("bound_selected_apps", packageNames);
        intent.putExtra("bound_request_code", 34);
        intent.putExtra("bound_activity_title", title);
        act.startActivityForResult(intent, 34);
    }

    /**
     * Uses a code chosen by the caller, and the filter string removes whole packages from the
     * list.
     */
    public static void startActivityForComponentNameResult(Activity act,
                                                           ArrayList<ComponentName> packageNames, String filterPackageNames,
                                                           String title, int requestCode) {
        Intent intent = new Intent(act, ABCChoseAppsActivity.class);
        intent.putParcelableArrayListExtra("bound_selected_apps", packageNames);
        intent.putExtra("bound_filter_apps", filterPackageNames);
        intent.putExtra("bound_request_code", requestCode);
        intent.putExtra("bound_activity_title", title);
        act.startActivityForResult(intent, requestCode);
    }

    /**
     * No ComponentName list is passed, so mSelectApps is null and the App list drives the screen;
     * with code 34 the done button would answer RESULT_CANCELED.
     */
    public static void startActivityForJsonResult(Activity act,
                                                  String packageNamesJsonStr, String title, int requestCode) {
        Intent intent = new Intent(act, ABCChoseAppsActivity.class);
        intent.putExtra("bound_selected_apps_json",
                packageNamesJsonStr);
        intent.putExtra("bound_request_code", requestCode);
        intent.putExtra("bound_activity_title", title);
        act.startActivityForResult(intent, requestCode);
    }

    /**
     * Toggles the tapped row, whose tag holds its AppInfo. Removal drops the first matching entry,
     * and an add happens only when the app is unselected, so this path adds no duplicates. With
     * neither list present only the checkbox flips.
     */
    public void ItemClick(View v) {
        AppInfo item = (AppInfo) v.getTag();
        CheckBox chkbox = (CheckBox) v.findViewById(R.id.icon_selected);
        item.componentName.getPackageName();
        boolean is_selected = isChecked(item);

        if (is_selected) {
            if (mSelectApps != null) {
                mSelectApps.remove(item.componentName);
            } else if (mSelectAppsWithUser != null) {
                int removeIndex = -1;
                for (int i = 0; i < mSelectAppsWithUser.size(); i++) {
                    App item2 = mSelectAppsWithUser.get(i);
                    if (item2.equal(item)) {
                        removeIndex = i;
                        break;
                    }
                }
                if (removeIndex >= 0) {
                    mSelectAppsWithUser.remove(removeIndex);
                }
            }
            chkbox.setChecked(false);
        } else {
            if (mSelectApps != null) {
                mSelectApps.add(item.componentName);
            } else if (mSelectAppsWithUser != null) {
                App item2 = new App(item);
                mSelectAppsWithUser.add(item2);
            }
            chkbox.setChecked(true);
        }
    }

    /**
     * Follows the same precedence as ItemClick: the ComponentName list by equals, else App.equal
     * over the App list, else false.
     */
    public final boolean isChecked(AppInfo item) {

        ComponentName component = item.componentName;
        if (mSelectApps != null) {
            return mSelectApps.contains(component);
        } else if (mSelectAppsWithUser != null) {
            for (App item2 : mSelectAppsWithUser) {
                if (item2.equal(item)) {
                    return true;
                }
            }
            return false;
        }
        return false;

    }

    /**
     * Compares the component's flattened name with each App's getComponentName() string and
     * returns the first match, or -1 when none match.
     */
    public static int indexOfComponent(ArrayList<App> apps,
                                ComponentName component) {
        for (int i = 0; i < apps.size(); i++) {
            App item = apps.get(i);
             if(TextUtils.equals(component.flattenToString(), item.getComponentName())){
                return i;
            }
        }
        return -1;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // With mApps null, the adapter reports zero rows if it is asked again.
        mApps.clear();
        mApps = null;
        mDefaultDrawable = null;
        hide_system_wide_checkbox = null;
    }

    /**
     * Gives other classes read access to the private request code.
     */
    public static int getRequestCode(ABCChoseAppsActivity aCChoseAppsActivity) {
        return aCChoseAppsActivity.mRequestCode;
    }

    /**
     * Gives other classes access to the private system-wide checkbox, which may be null.
     */
    public static CompoundButton getHideSystemWideCheckbox(ABCChoseAppsActivity aCChoseAppsActivity) {
        return aCChoseAppsActivity.hide_system_wide_checkbox;
    }
}
