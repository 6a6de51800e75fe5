/*
 * Dispatches broadcasts to one of several owners, picked by the eventType given at construction:
 * type 0 treats the target as the Launcher and branches on the intent action, type 1 forwards
 * wallpaper changes to a widget host view, types 2 and 3 drive billing queries and purchase
 * dialogs in two subscription screens, and any other value handles pending widget placement on a
 * Workspace. The target is cast inside onReceive to the class its type expects, so the constructor
 * pair must match or the first broadcast ends in a ClassCastException. Apart from the two final
 * fields, the receiver keeps no state of its own. Every branch changes the target, settings or the
 * launcher database directly, and an early return simply drops the broadcast.
 */
package com.welrovan.os14.launcher;

import android.animation.Animator;
import android.appwidget.AppWidgetProviderInfo;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.android.wallpaperpicker.WallpaperPickerActivity;
import com.welrovan.controlcenter.ControlCenterPanel;
import com.welrovan.editlib.ChangeIconPreference;
import com.welrovan.os14.draggablegridviewpager.DraggableGridViewPagerTestActivity;
import com.welrovan.os14.launcher.compat.UserHandleCompat;
import com.welrovan.os14.launcher.dialog.MaterialDialog;
import com.welrovan.os14.launcher.hide.HideAppsShowActivity;
import com.welrovan.os14.launcher.hideapps.App;
import com.welrovan.os14.launcher.locker.UnlockPatternActivity;
import com.welrovan.os14.launcher.setting.data.SettingData;
import com.welrovan.os14.launcher.util.AppUtil;
import com.welrovan.os14.launcher.util.ComponentKey;
import com.welrovan.os14.launcher.util.UIUtil;
import com.welrovan.os14.launcher.widget.ComposeWidgetView;
import com.welrovan.os14.launcher.widget.PendingAddWidgetInfo;
import com.welrovan.os14.notificationtoolbar.OverlayService;
import com.welrovan.os14.widget.rahmen.SelectPhotoHideActivity;
import com.welrovan.theme.store.util.WallpaperUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.BackgroundTaskRunner;
import unnamed.BillingManager;
import unnamed.ConfirmDialogBuilder;
import unnamed.DialogDismissListener;
import unnamed.KKWidgetConstants;
import unnamed.OptionClickListener;
import unnamed.PreferenceStore;
import unnamed.PrimeBillingUtils;
import unnamed.PrimeDialogs;
import unnamed.SearchWidgetConstants;
import unnamed.UiRunnable;

/**
 * One class serves several unrelated registrations; each instance is bound to a single owner and
 * branch for its whole life, so the same object can handle any number of broadcasts.
 */
final class LauncherReceiver extends BroadcastReceiver {
    /**
     * Values 0 to 3 select fixed branches; any other value falls through to the default branch,
     * which treats the target as a Workspace.
     */
    public final int eventType;
    /**
     * Held as the broad KeyEvent.Callback type so that activities and views can both be passed; it
     * is narrowed per branch in onReceive.
     */
    final KeyEvent.Callback target;
    /**
     * Both arguments are stored without checks; a null target only fails once a branch
     * dereferences it.
     */
    public LauncherReceiver(KeyEvent.Callback target,int eventType) {
        this.eventType = eventType;
        this.target = target;
    }
    @Override
    public final void onReceive(Context context, final Intent intent) {
        switch (eventType) {
            case 0 :
                // The cast runs before the intent null check, so a wrong target type fails even
                // for a null intent.
                Launcher launcher1 = (Launcher)target;
                if (intent != null) {
                    String action = intent.getAction();
                    // Builds a drawer folder from a list of component names and a title, stores
                    // it, lays its apps out in a grid and then refreshes the drawer.
                    if (TextUtils.equals(action, "com.welrovan.os14.launcher.ACTION_DRAWER_ADD_FOLDER_EVENT")) {
                        // The list is iterated with no null check, so a sender must include this
                        // extra.
                        ArrayList<ComponentName> appcn = intent.getParcelableArrayListExtra("intent_key_apps");
                        String name = intent.getStringExtra("intent_key_title");
                        ArrayList<ShortcutInfo> infos = new ArrayList<ShortcutInfo>();
                        for (ComponentName cn : appcn) {
                            // Null entries are skipped, so the folder can end up smaller than the
                            // list that was sent.
                            if (cn == null) {
                                continue;
                            }
                            ShortcutInfo info = new ShortcutInfo(cn,
                                    Launcher.iconCacheOf(launcher1));
                            infos.add(info);
                        }
                        int size = infos.size();
                        // When no usable component remains, nothing is written, so no empty folder
                        // is ever created.
                        if (size > 0) {
                            FolderInfo fId = new FolderInfo();
                            // A missing title is stored as an empty string so that later code
                            // never sees a null title.
                            if (name == null) {
                                fId.title = "";
                            } else {
                                fId.title = name;
                            }
                            // The folder row is written before its items, and each item is then
                            // stored with fId.id as its container.
                            LauncherModel.addItemToDatabase(launcher1, fId, -200L, 0L, 0, 0);
                            // more apps get more columns in the folder grid
                            int column = 2;
                            // Worked values: 1 to 4 apps keep 2 columns, 5 to 9 apps get 3, and 10
                            // or more get 4.
                            if (size >= 5) {
                                column = size < 10 ? 3 : 4;
                            }
                            for (int i = 0; i < size; i++) {
                                // tmpP is i / column and tmpR is i % column, and they are passed
                                // in that order. With 7 apps, column is 3, so i = 5 gives tmpP 1
                                // and tmpR 2, and i = 6 starts a new value of tmpP at 2.
                                int tmpP = i / column;
                                int tmpR = i % column;
                                ShortcutInfo info = infos.get(i);
                                LauncherModel.addOrMoveItemInDatabase(launcher1, info, fId.id, 0, tmpP,
                                        tmpR);
                                // Each item is also added to the in-memory folder, so its contents
                                // match the rows just written.
                                fId.add(info);
                            }
                            // Registering the folder under its id lets later drawer code look it
                            // up without reloading from the database.
                            LauncherModel.sAppsFolders.put(fId.id, fId);
                            // Either the whole drawer is reloaded, or only the views touched by
                            // the added components are refreshed; the second argument, an empty
                            // list, carries no removed components.
                            boolean isRefreshAllAppsList = intent.getBooleanExtra("extra_refresh_allapps_view", false);
                            if (isRefreshAllAppsList) {
                                launcher1.refreshAllAppsView();
                            } else {
                                launcher1.mAppsCustomizeContent.refreshAfterChangeFolderItem(appcn, new ArrayList<ComponentName>());
                            }
                        }
                    } else if(action.equals("com.welrovan.os14.launcher.ACTION_HIDE_APPS_CHANGE")){
                        // Missing or empty id lists end the broadcast at once, before the contents
                        // extra is read.
                        ArrayList<Integer> ids = intent.getIntegerArrayListExtra("extra_hide_apps_change_folder_ids");
                        if (ids == null || ids.size() == 0 ) {
                            return;
                        }
                        // A raw list is used; each posted task gets the whole id list and contents
                        // list together with its own index i, and picks out its own entry.
                        final ArrayList comKeys = intent.getParcelableArrayListExtra("extra_hide_apps_change_folder_contents");
                        for (int i = 0; i < ids.size(); i++) {
                            // The workspace is read again on each pass, and a task is posted only
                            // while it exists; posting defers the work until after the current
                            // message on the UI thread.
                            final View view = launcher1.mWorkspace;
                            if (view != null){
                                view.post(new FolderAppsAdder(this, ids, i, comKeys));
                            }
                        }
                    }else if(action.equals(Intent.ACTION_WALLPAPER_CHANGED)){
                        BackgroundTaskRunner.execute(new Cling$ReceiverBackgroundTask(11, this));
                        SettingData.setDesktopKKColorWallpaper(launcher1, 0x00ffffff);
                        launcher1.setDesktopColorWallpaper();
                        if(launcher1.mBlurWallpaperProvider != null)
                            launcher1.mBlurWallpaperProvider.refresh();
                        launcher1.autoColorModeByWallpaperChange();
                        // Runs only from KitKat on and only when the overlay service and its root
                        // view exist; any Throwable is swallowed, so an overlay failure cannot
                        // abort the steps above.
                        if(Utilities.ATLEAST_KITKAT )try{if(OverlayService.sInstance!=null&&OverlayService.sInstance.mRootView!=null){OverlayService.sInstance.mRootView.post(new UiRunnable(4,OverlayService.sInstance.mRootView));}}catch (Throwable e){}
                    }else if(action.equals("com.welrovan.os14.launcher.ACTION_GESTURE_COVER_WIDGET_EVENT")){
                        ComponentName cm = intent.getParcelableExtra("extra_widget_componentname");
                        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(launcher1);
                        String key = sp.getString("KEY_GESTURE_WIDGET_CN_ID", "");
                        String uriStr = cm.flattenToString();
                        // The substring test skips all work when the component appears nowhere;
                        // exact matching is done per entry below.
                        if(key.indexOf(uriStr) > -1){
                            StringBuilder sb = new StringBuilder();
                            // Worked case: with key "a/.W:5;b/.X:7;" and uriStr "a/.W", id 5 is
                            // deleted from the host and the id list, and "b/.X:7;" is written
                            // back. Entries that do not split into exactly two parts are dropped
                            // from the rebuilt string.
                            String[] keys = key.split(";");
                            for (int i = 0; i < keys.length; i++) {
                                String k = keys[i];
                                String[] kv = k.split(":");
                                if(kv.length == 2){
                                    if(!kv[0].equals(uriStr)){
                                        sb.append(keys[i]).append(";");
                                    }else{
                                        // A non-numeric id throws NumberFormatException out of
                                        // onReceive, and the preference is then left as it was.
                                        int id = Integer.parseInt(kv[1]);
                                        launcher1.getGestureWidgetHost().deleteAppWidgetId(id);
                                        // Boxing the id makes a List remove the matching value
                                        // rather than the element at that position.
                                        Launcher.gestureWidgetIdsOf(launcher1).remove(Integer.valueOf(id));
                                    }
                                }
                            }
                            // The rebuilt string holds only the entries that were kept, each
                            // ending with ';'.
                            PreferenceStore.getInstance(launcher1).putString(PreferenceStore.getPrefsName(launcher1), "KEY_GESTURE_WIDGET_CN_ID", sb.toString());
                        }
                    }else if(action.equals("com.welrovan.os14.launcher.ACTION_ADD_CUSTOM_WIDGET_EVENT")){
                        ComponentName name = intent.getParcelableExtra("extra_widget_componentname");
                        if(name != null) {
                            // Cached providers are grouped by package name; within the group a
                            // provider is matched by comparing toString forms of the component
                            // names.
                            List<AppWidgetProviderInfo> awpis = LauncherModel.sWidgetCache.get(name.getPackageName());
                            if (awpis != null) {
                                for (AppWidgetProviderInfo awpi : awpis) {
                                    if (TextUtils.equals(name.toString(), awpi.provider.toString())) {
                                        final PendingAddWidgetInfo info = new PendingAddWidgetInfo(launcher1, (LauncherAppWidgetProviderInfo) awpi);
                                        long screen = intent.getLongExtra("extra_widget_screen", -1);
                                        int[] cellXY = intent.getIntArrayExtra("extra_widget_cell");
                                        int[] spanXY = intent.getIntArrayExtra("extra_widget_span");
                                        // A screen of -1 is the default for a missing extra;
                                        // placement happens only when a screen was given and both
                                        // cell and span hold exactly two values.
                                        if (screen != -1 && spanXY.length == 2 && cellXY.length == 2) {
                                            // The pending add state is reset and the target cell
                                            // set before the drop, since addAppWidgetFromDrop
                                            // works from that pending state.
                                            Launcher.resetPendingAddInfo(launcher1);
                                            Launcher.setPendingAddCell(launcher1, cellXY);
                                            launcher1.addAppWidgetFromDrop(info,
                                                    -100L, screen,
                                                    cellXY, spanXY);
                                        }
                                        // The loop stops at the first matching provider, whether
                                        // or not it was placed.
                                        break;
                                    }
                                }
                            }
                            // This check also covers packages that are absent from the widget
                            // cache, which lead straight to the store page.
                            if (!Launcher.isWidgetAdded(launcher1)) {
                                AppUtil.gotoGooglePlay(launcher1, name.getPackageName());
                            }
                        }
                    }else if(action.equals("com.welrovan.os14.launcher.ACTION_APPLY_THEME")){
                        String themePackage = intent.getStringExtra("EXTRA_THEME_PKG");
                        String themeName = intent.getStringExtra("EXTRA_THEME_NAME");
                        if(TextUtils.equals("com.welrovan.os14.launcher.androidL",themePackage)){
                            SettingData.setDrawerTransitionAnimation(launcher1, "SlideUp");
                        }
                        // The folder colour is picked in order: a fixed value for the named theme,
                        // else the night-mode colour, else the configured default transparent
                        // colour.
                        boolean hasOcean = TextUtils.equals(themeName, "Ocean World");
                        if (hasOcean) {
                            SettingData.setFolderBackgroundColor(launcher1, 0xff336b81);
                        } else {
                            boolean night = SettingData.getNightModeEnable(LauncherApplication.getContext());
                            if (night) {
                                SettingData.setFolderBackgroundColor(context, context.getResources().getColor(R.color.night_mode_common_theme_color));
                            } else {
                                boolean atLeastU = Utilities.ATLEAST_U;
                                int defaulFoldercolor = launcher1.getResources().getInteger(R.integer.config_defaultTransparentFolderColor);
                                SettingData.setFolderBackgroundColor(context, defaulFoldercolor);
                            }
                        }
                        if (Utilities.IS_OS14_LAUNCHER) {
                            if (TextUtils.equals(themePackage, "com.welrovan.os14.launcher.ios") || TextUtils.equals(themePackage, "com.welrovan.theme.Gradient") || TextUtils.equals(themePackage, "com.welrovan.theme.Black & color") || TextUtils.equals(themePackage, "com.welrovan.theme.Black & white") || TextUtils.equals(themePackage, "com.welrovan.theme.Black color")|| TextUtils.equals(themePackage, "com.welrovan.theme.Neon")) {
                                if (launcher1.mWorkspace != null) {
                                    // Only the first two workspace pages are scanned; getChildAt
                                    // returns null past the last child, so a workspace with fewer
                                    // pages is handled by the null check.
                                    for(int i = 0; i < 2; ++i){
                                        CellLayout layout = (CellLayout) launcher1.mWorkspace.getChildAt(i);
                                        if(layout != null){
                                            View[] views = layout.getAllChildInReadingOrder();
                                            for(View view : views){
                                                if(view instanceof ComposeWidgetView){
                                                    ComposeWidgetView cwv = (ComposeWidgetView) view;
                                                    String cwType = cwv.widgetType;
                                                    // The helper returns the replacement widget type for
                                                    // this theme and widget; an empty or null result
                                                    // leaves the widget unchanged.
                                                    String cw = Launcher.changeDefaultComposeWidget(launcher1,
                                                            themePackage, cwv.widgetId, cwType);
                                                    if(!TextUtils.isEmpty(cw)){
                                                        cwv.updateType(cw);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // These values are stored after every branch above has run, so a theme is
                        // recorded even when none of its side settings applied.
                        String themeFileName = intent.getStringExtra("EXTRA_THEME_FILE_NAME");
                        SettingData.setThemePackageName(launcher1, themePackage);
                        SettingData.setThemeFileName(context, themeFileName);
                        SettingData.setThemeAppName(launcher1, themeName);
                        // Both flags are set to true together, marking the apply as finished and
                        // noting that the theme has changed.
                        SettingData.setThemeApplyFinish(launcher1, true);
                        SettingData.setPrefHadChangeTheme(launcher1, true);
                    }else if(action.equals("com.welrovan.os14.launcher.ACTION_UNLOCK_GUEST_MODE")){
                        final BitmapDrawable mBackgroundIconBelow = Launcher.sBackgroundIconBelow;
                        PackageManager pm = launcher1.getPackageManager();
                        // The package manager returns null when the package has no launcher entry;
                        // in that case nothing is started.
                        Intent launcherIntent = pm.getLaunchIntentForPackage("com.welrovan.os14.launcher");
                        if(launcherIntent != null){
                            ComponentName componentName = launcherIntent.getComponent();
                            // The launch intent is skipped while the launcher itself is
                            // app-locked.
                            boolean isAppLocked = Launcher.isAppLock(launcher1, componentName);
                            if(!isAppLocked) {
                                launcherIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                                launcherIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                launcher1.startActivity(launcherIntent);
                            }
                        }
                        String hideApps = SettingData.getCommonSetHiddenAppsForGuestMode(launcher1);
                        // With no hidden-app list there is nothing for guest mode to hide, so only
                        // the notice is shown and the unlock screen never opens.
                        if(hideApps == null || hideApps.isEmpty()){
                            MaterialDialog dialog = new MaterialDialog(launcher1);
                            dialog.setTitle(R.string.noti_hide_apps_title);
                            dialog.setMessage(R.string.msg_guest_mode_apps);
                            dialog.setPositiveButton(R.string.ok, new Launcher$NoticeOkClickListener(launcher1, dialog));
                            dialog.show();
                            return;
                        }
                        // The request code depends on whether guest mode is already enabled: 1106
                        // when it is, 1105 when not.
                        if(SettingData.getCommonEnableGuestMode(launcher1)){
                            UnlockPatternActivity.startUnlockActivity(launcher1, 1106, null, null);
                        }else{
                            UnlockPatternActivity.startUnlockActivity(launcher1, 1105, null, null);
                        }
                    }else if(action.equals("com.welrovan.os14.launcher.ACTION_UNREAD_UPDATE_APP")){
                        String data = intent.getStringExtra("extra_app_componentname");
                        // The component string is passed on unchanged, and null is possible when
                        // the extra is absent.
                        Launcher.updateUnreadApp(launcher1,data);
                    }else if(action.equals("com.welrovan.os14.launcher.ACTION_GROUPS_CHANGE")){
                        // Only acts when both the apps container and the drawer content exist.
                        if(Launcher.appsContainerOf(launcher1) != null && launcher1.mAppsCustomizeContent != null){
                            Launcher.isAllResetIndicator = true;
                            // The drawer gets a fresh copy of the model's list, so its own changes
                            // do not alter the model, and it then snaps to the first page.
                            launcher1.mAppsCustomizeContent.setApps(new ArrayList<>(Launcher.modelOf(launcher1).mBgAllAppsList.data));
                            launcher1.mAppsCustomizeContent.snapToPage( 0, 0, true );
                        }
                    }else if(action.equals("com.welrovan.os14.launcher.ACTION_ALL_APPS")){
                        launcher1.showAllApps(true,true);
                    }else if (action.equals("_editinfo_action")) {
                        // The id arrives as a long and is narrowed to int; the default -1 marks an
                        // app in the drawer, and any other value is a desktop item id.
                        int id = (int) intent.getLongExtra("icon_id", -1);
                        String name = intent.getStringExtra("icon_title");
                        Bitmap bitmap = intent.getParcelableExtra("icon_bitmap");
                        boolean isApplyInDrawer = intent.getBooleanExtra("isApplyInDrawer", false);
                        boolean isReset = intent.getBooleanExtra("isReset", false);

                        // Nothing happens without a bitmap, so a title-only edit that carries no
                        // icon is ignored.
                        if(bitmap != null){
                            BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
                            // The decoded drawable goes through createIconBitmap, and that result
                            // is what is shown and saved.
                            Bitmap iconBitmap = Utilities.createIconBitmap(
                                    bitmapDrawable, launcher1);
                            if(id == -1){
                                //apps
                                ComponentName mComponentName = intent.getParcelableExtra("component_name");
                                if(mComponentName != null){
                                    // The drawer entry is updated in memory, the drawer reloads,
                                    // and the title and icon are stored per package and class so
                                    // they can be found again later.
                                    launcher1.mAppsCustomizeContent.resetComponentNameAppInfo(mComponentName, iconBitmap, name);
                                    launcher1.refreshAllAppsView();
                                    ChangeIconPreference.getInstance(launcher1).setValue(launcher1, mComponentName.getPackageName(), mComponentName.getClassName(), name);
                                    // A separate mutable ARGB_8888 copy is saved, so the stored
                                    // bitmap is distinct from the one on screen.
                                    ChangeIconPreference.saveBmp(iconBitmap.copy(Bitmap.Config.ARGB_8888, true),mComponentName.getPackageName(), mComponentName.getClassName());
                                }
                            } else{
                                //desk
                                if (launcher1.mWorkspace.getViewForId(id)!=null){
                                    ContentValues values = new ContentValues();
                                    values.put("title", name);

                                    // Reset with a component removes the stored override and sets
                                    // itemType 0; reset without one clears the icon and keeps
                                    // itemType 1; both reset forms set iconType 0.
                                    if (isReset){
                                        ComponentName mComponentName = intent.getParcelableExtra("component_name");
                                        if(mComponentName !=null){
                                            ChangeIconPreference.getInstance(launcher1).removeValue(mComponentName.getPackageName(), mComponentName.getClassName());
                                            values.put("itemType", 0);
                                        }else{
                                            values.putNull("icon");
                                            values.put("itemType", 1);
                                        }
                                        values.put("iconType", 0);
                                    }else{
                                        // A custom icon is flattened into the row, and itemType
                                        // and iconType are both set to 1.
                                        values.put("icon",
                                                ItemInfo.flattenBitmap(iconBitmap));
                                        values.put("itemType", 1);
                                        values.put("iconType", 1);
                                    }
                                    LauncherModel.updateItemInDatabaseHelper(launcher1, values, id);
                                    // new Handler() binds to the current thread's Looper, so the
                                    // model reload runs on this thread about 200 ms after the
                                    // database write.
                                    new Handler().postDelayed(new Launcher$ReloadModelTask(1), 200L);

                                    ComponentName mComponentName = intent.getParcelableExtra("component_name");

                                    // The drawer copy is changed only for a non-reset edit that
                                    // asks for it and names a component.
                                    if(!isReset && isApplyInDrawer&&mComponentName!=null&&mComponentName.getPackageName()!=null){
                                        launcher1.mAppsCustomizeContent.resetComponentNameAppInfo(mComponentName, iconBitmap, name);
                                        launcher1.refreshAllAppsView();
                                        // The recycled check comes first because copying a
                                        // recycled bitmap throws.
                                        if(iconBitmap != null && !iconBitmap.isRecycled()) {
                                            ChangeIconPreference.getInstance(launcher1).setValue(launcher1, mComponentName.getPackageName(), mComponentName.getClassName(), name);
                                            ChangeIconPreference.saveBmp(iconBitmap.copy(Bitmap.Config.ARGB_8888, true), mComponentName.getPackageName(), mComponentName.getClassName());
                                        }
                                    }

                                }
                            }
                        }
                    } else if (TextUtils.equals(action, "com.welrovan.os14.launcher.action_register_notification_listener")) {
                        Launcher.registerNotificationListener(launcher1);
                    } else if (TextUtils.equals(action, "com.welrovan.os14.launcher.wallpaper_save_w_h_ACTION")) {
                        WallpaperUtils.clearWallpaperCache();
                    } else if(TextUtils.equals(action, launcher1.getPackageName() + ".ACTION_SEND_TO_DESKTOP")){
                        InstallShortcutReceiver.sendToDeskTop(launcher1, intent);
                    } else if (TextUtils.equals(action, launcher1.getPackageName() + ".ACTION_PISITIONING")) {
                        // Jumps to an app's position, unless its package is hidden, in which case
                        // the hidden-apps screen opens instead.
                        ComponentName componentName = intent.getParcelableExtra("componentName");
                        if(componentName != null) {
                            String apppackage = componentName.getPackageName();
                            List<App> hiddens = SettingData.getHideApps(launcher1);
                            for (App hidden : hiddens) {
                                String hiddenpackage = hidden.getPackageName();
                                // Packages are compared, not full components, so any activity of a
                                // hidden package leads to the hidden-apps screen and the
                                // positioning is skipped.
                                if (TextUtils.equals(apppackage, hiddenpackage)) {
                                    HideAppsShowActivity.startActivity(1001, launcher1);
                                    return;
                                }
                            }
                        }
                        if (componentName != null) {
                            // The app is positioned for the current user only.
                            launcher1.positioningApp(Utilities.IS_OS14_LAUNCHER, new ComponentKey(componentName, UserHandleCompat.myUserHandle()));
                        }
                    }else if (TextUtils.equals(action, "com.welrovan.os14.launcher.refreshwallpaper1")) {
                        // The two wallpaper refresh actions differ: this one recreates the
                        // launcher activity, while the next calls UIUtil.killSelf.
                        launcher1.recreate();
                    }else if (TextUtils.equals(action, "com.welrovan.os14.launcher.refreshwallpaper2")) {
                        boolean disableAllApps = LauncherApplication.DISABLE_ALL_APPS;
                        UIUtil.killSelf();
                    } else if (TextUtils.equals(action, "com.welrovan.os14.launcher.themerefresh")) {
                        launcher1.recreate();
                    } else if (TextUtils.equals(action, "apply_icon_pack")) {
                        // The icon pack chosen in the store is read again, then the desktop and the
                        // drawer are loaded again with its icons.
                        Launcher.iconCacheOf(launcher1).loadIconPack();
                        // run() is called directly, so the reload happens at once on this thread,
                        // unlike the 200 ms delayed post in the icon edit branch.
                        new Launcher$ReloadModelTask(1).run();
                    }else if (TextUtils.equals(action, "com.welrovan.os14.launcher.remove_control_center_panel")) {
                        // Acts only in the iOS-style build: an open panel is closed with its
                        // animation, and the end listener receives the panel.
                        if(Utilities.IS_IOS_LAUNCHER) {
                            ControlCenterPanel panel = (ControlCenterPanel) Launcher.dragLayerOf(launcher1).findViewById(R.id.control_center_panel);
                            if (panel != null && panel.mIsOpen) {
                                launcher1.removeBlurWorkspace();
                                Animator out = panel.getCloseAnimator();
                                out.addListener(new Cling$ReceiverAnimationEndListener(5, this,panel));
                                panel.close(out);
                            }
                            // setPackage limits the broadcast to the launcher package, which then
                            // shows the control-centre button when the feature is enabled.
                            if (SettingData.getControlCenterEnable(LauncherApplication.getContext())) {
                                Intent in = new Intent(launcher1.getPackageName() + ".show_control_center_button");
                                in.setPackage("com.welrovan.os14.launcher");
                                launcher1.sendBroadcast(in);
                            }
                        }
                    }else if (TextUtils.equals(action, "com.welrovan.os14.launcher.open_control_center")) {
                        if(Utilities.IS_IOS_LAUNCHER) {
                            ControlCenterPanel panel = (ControlCenterPanel) Launcher.dragLayerOf(launcher1).findViewById(R.id.control_center_panel);
                            // A missing panel is created and given its id; an existing one is
                            // detached first. Either way the blur is rebuilt before the panel is
                            // added.
                            if (panel == null) {
                                launcher1.removeBlurWorkspace();
                                launcher1.addBlurWorkspace(0);
                                panel = new ControlCenterPanel(context, false);
                                panel.setId(R.id.control_center_panel);
                            } else {
                                launcher1.removeBlurWorkspace();
                                Launcher.dragLayerOf(launcher1).removeView(panel);
                                launcher1.addBlurWorkspace(0);
                            }
                            panel.setAlpha(0.0F);
                            // addView appends the panel as the last child, so it draws above the
                            // other children of the drag layer; it starts fully transparent.
                            Launcher.dragLayerOf(launcher1).addView(panel);
                            panel.open();
                            if (SettingData.getControlCenterEnable(LauncherApplication.getContext())) {
                                // The matching hide broadcast pairs with the show broadcast sent
                                // when the panel is removed.
                                Intent in = new Intent(launcher1.getPackageName() + ".hide_control_center_button");
                                in.setPackage("com.welrovan.os14.launcher");
                                launcher1.sendBroadcast(in);
                            }
                        }
                    }else if (TextUtils.equals(action, "com.welrovan.os14.launcher.open_control_center_service")) {

                    }else if(TextUtils.equals(action, "com.welrovan.os14.launcher.open_control_center_setting")){
                        // Opens the launcher settings at the control-centre preference key.
                        LauncherSetting.startLauncherSetting(launcher1, "pref_control_center", true);
                    }else if(TextUtils.equals(action, "com.welrovan.os14.launcher.show_set_default_dialog_ios")){
                        launcher1.showDefaultLauncherDialog(launcher1);
                    } else if (TextUtils.equals(action, "com.welrovan.os14.launcher.customSort")) {
                        Intent customSortIntent = new Intent(LauncherApplication.getContext(), DraggableGridViewPagerTestActivity.class);
                        // startActivityForResult returns at once, so the refresh below runs as the
                        // sort screen opens, and results come back under request code 301.
                        launcher1.startActivityForResult(customSortIntent, 301);
                        launcher1.mAppsCustomizeContent.refreshAppsViewAfterChangeSort();
                    }else if(TextUtils.equals(action,"com.welrovan.os14.launcher.control_center_change_dark_mode")){
                        // The night-mode flag is stored with the value just read, and
                        // UIUtil.killSelf then follows, as in the refreshwallpaper2 branch.
                        if (SettingData.getNightModeEnable(context)) {
                            SettingData.setNightModeEnable(context, true);
                        }else {
                            SettingData.setNightModeEnable(context, false);
                        }
                        boolean disableAllApps = LauncherApplication.DISABLE_ALL_APPS;
                        UIUtil.killSelf();
                    }else {
                        int colorWallpaperRequest = WallpaperPickerActivity.M;
                        // Applies a new desktop colour: it is stored, its alpha is kept in
                        // tempAlpha, and the sliding menu background is set to it.
                        if (TextUtils.equals(action, "action_update_color_wallpaper")) {
                            // A missing extra yields -1, which is then used as a colour like any
                            // other value.
                            final int color = intent.getIntExtra("action_update_color_wallpaper_intent_key", -1);
                            final View slidingMenu = launcher1.getSlidingMenu();
                            SettingData.setDesktopKKColorWallpaper(launcher1,color);
                            launcher1.tempAlpha = Color.alpha(color);
                            slidingMenu.setBackgroundColor(color);
                        }
                    }
                }
            break;
            case 1 :
                // Only the wallpaper-changed action is forwarded to the widget host view; every
                // other action is ignored.
                if (TextUtils.equals(intent.getAction(), Intent.ACTION_WALLPAPER_CHANGED)) {
                    ((LauncherKKWidgetHostView) target).onWallpaperChange();
                }
            break;
            case 2 :
                if (intent != null) {{
                    PrimeActivityShow activityShow = (PrimeActivityShow) target;
                    // Purchases are queried again only when the activity still holds a billing
                    // manager.
                    BillingManager mBillingManager = ((PrimeActivityShow) target).mBillingManager;
                    if (mBillingManager != null) {
                        PrimeBillingUtils.queryPurchases(activityShow, mBillingManager);
                    }
                }
                }
            break;
            case 3 :
                PrimeSubsectionActivity activity = (PrimeSubsectionActivity) target;
                // The screen is cast before the null checks, and nothing happens without an intent
                // or a billing manager.
                if (intent != null && activity.mBillingManager != null) {
                    String key = intent.getStringExtra("key");
                    // With no key the generic subscription dialog is shown; with a key a confirm
                    // dialog offers to complete the unfinished purchase.
                    if (TextUtils.isEmpty(key)) {
                        PrimeDialogs.createPrimeDialog(activity).show();
                    } else {
                        BillingManager b = activity.mBillingManager;
                        ConfirmDialogBuilder b2 = new ConfirmDialogBuilder(activity,
                                2132017595);
                        b2.setTitle(R.string.subscription_unfinished_title);
                        b2.setMessage(R.string.subscription_unfinished_message);
                        b2.setNegativeButton(android.R.string.cancel, new DialogDismissListener(6));
                        // The complete button's listener gets the billing manager and the key, so
                        // it can continue that specific purchase; cancel only closes the dialog.
                        b2.setPositiveButton(R.string.subscription_unfinished_complete_button, new OptionClickListener(5,b,key));
                        b2.show();
                        // Reported after show() so the activity can record that the
                        // pending-purchase dialog is on screen.
                        PrimeSubsectionActivity.onPendingDialogShown(activity);
                    }
                }
            break;
            default:
                // Finishes adding a pending widget once its setup reports back. Three actions
                // check the widget id, and all four require a pending widget and clear it
                // afterwards.
                Workspace workspace = (Workspace) target;
                if (intent != null) {
                    String action;
                    Intent selectOrCreate;
                    PendingAddKKWidgetInfo pendingAddRahmenInfo;
                    int[] cell;

                    action = intent.getAction();
                    int widgetState = KKWidgetConstants.DEFAULT_STATE;
                    if (TextUtils.equals(action, "com.xmodel.rahmen.ACTION_SELECT_RAHMEN_TO_PHOTO")) {
                        int widgetId = intent.getIntExtra("widget_id", -1);
                        boolean executeDrop = intent.getBooleanExtra("is_drop_widget", false);
                        // The id must equal the provider's next new item id, which ties the
                        // broadcast to the item being created; any other id is ignored.
                        if(widgetId != (int)LauncherAppState.getLauncherProvider().mOpenHelper.getNextNewItemId())
                            return;
                        pendingAddRahmenInfo = workspace.mPendingAddKKWidgetInfo;
                        if(pendingAddRahmenInfo == null)
                            return;
                        // The workspace target cell is used only for a drop; null leaves placement
                        // to addPendingWidget.
                        cell = executeDrop ? workspace.mLauncher.mWorkspace.mTargetCell : null;
                        // The photo picker opens only when the widget was added, and it receives
                        // the same widget id.
                        if(Workspace.addPendingWidget(workspace, pendingAddRahmenInfo.info,
                                pendingAddRahmenInfo, cell)){
                            Context mL = workspace.mLauncher;
                            selectOrCreate = new Intent();
                            selectOrCreate.setComponent(new ComponentName(mL, SelectPhotoHideActivity.class));
                            selectOrCreate.putExtra("widget_id", widgetId);
                            mL.startActivity(selectOrCreate);
                        }
                        // The pending info is cleared whether or not the add succeeded, so a
                        // repeated broadcast does nothing.
                        workspace.mPendingAddKKWidgetInfo = null;
                    } else if (TextUtils.equals(action, "com.xmodel.kkwidget.ACTION_FREE_STYLE_WIDGET_CREATE")) {
                        int widgetId = intent.getIntExtra("appWidgetId", -1);
                        boolean executeDrop = intent.getBooleanExtra("extra_is_drop_widget", false);
                        if(widgetId != (int)LauncherAppState.getLauncherProvider().mOpenHelper.getNextNewItemId())
                            return;
                        pendingAddRahmenInfo = workspace.mPendingAddKKWidgetInfo;
                        if(pendingAddRahmenInfo == null)
                            return;
                        cell = executeDrop ? workspace.mLauncher.mWorkspace.mTargetCell : null;
                        // Same id and pending checks as the branch above, but no follow-up
                        // activity is started.
                        Workspace.addPendingWidget(workspace, pendingAddRahmenInfo.info,
                                pendingAddRahmenInfo, cell);
                        workspace.mPendingAddKKWidgetInfo = null;
                    } else if (TextUtils.equals(action, "action_clock_view_update")){
                        // No widget id is checked here, so any such broadcast adds whatever widget
                        // is pending.
                        boolean executeDrop = intent.getBooleanExtra("extra_is_drop_widget",false);
                        pendingAddRahmenInfo = workspace.mPendingAddKKWidgetInfo;
                        if(pendingAddRahmenInfo == null)
                            return;
                        cell = executeDrop ? workspace.mLauncher.mWorkspace.mTargetCell : null;
                        Workspace.addPendingWidget(workspace, pendingAddRahmenInfo.info,
                                pendingAddRahmenInfo, cell);
                        workspace.mPendingAddKKWidgetInfo = null;
                    } else if (TextUtils.equals(action, "action_create_search_widget_view")) {
                        int widgetId = intent.getIntExtra("appWidgetId", -1);
                        int rqc = SearchWidgetConstants.REQUEST_CODE_ADD_WIDGET;
                        boolean executeDrop = intent.getBooleanExtra("is_drop_widget", false);

                        // The id is checked before the pending info here; the outcome matches the
                        // other branches, since either failed check returns early.
                        if(widgetId != (int)LauncherAppState.getLauncherProvider().mOpenHelper.getNextNewItemId())
                            return;
                        else
                            cell = executeDrop ? workspace.mLauncher.mWorkspace.mTargetCell : null;
                        pendingAddRahmenInfo = workspace.mPendingAddKKWidgetInfo;
                        if(pendingAddRahmenInfo == null)
                            return;
                        Workspace.addPendingWidget(workspace, pendingAddRahmenInfo.info,
                                pendingAddRahmenInfo, cell);
                        // Clearing the pending info ends this placement; a later broadcast needs a
                        // new pending widget.
                        workspace.mPendingAddKKWidgetInfo = null;
                    }


                }
            break;

        }
    }
}
