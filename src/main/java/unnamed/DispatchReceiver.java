/*
 * Routes each broadcast this receiver gets to one of many screen, widget and service objects. The
 * int kind, fixed at construction, decides both the type the stored target is cast to and which
 * actions that branch handles. Each branch reads the intent's action and extras, then updates the
 * target's fields, icons, adapters, preferences or files, and most branches ignore actions they
 * don't recognise. The target is the same object the registering component holds, so handlers
 * change that component's state directly on the thread that delivers the broadcast. A file-system
 * helper at the end keeps theme file deletions inside the theme's own directory.
 */
package unnamed;

import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.android.wallpaper.picker.CustomizationPickerActivity;
import com.welrovan.controlcenter.ControlCenterPanel;
import com.welrovan.os14.notificationtoolbar.NotificationCenterView;
import com.welrovan.os14.notificationtoolbar.OverlayService;
import com.welrovan.os14.slidingmenu.BaseActivity;
import com.welrovan.os14.switchwidget.SwitchViewImageView;
import com.welrovan.theme.store.MineIconPackView;
import com.welrovan.theme.store.MineTabActivity;
import com.welrovan.theme.store.MineThemeView;
import com.welrovan.theme.store.MobclickThemeReceiver;
import com.welrovan.theme.store.NewThemeTabActivity;
import com.welrovan.theme.store.TabView;
import com.welrovan.theme.store.WallpaperCategoryView;
import com.welrovan.theme.store.WallpaperLatestView;
import com.welrovan.theme.store.WallpaperTabActivity;
import com.liveeffectlib.LiveEffectItem;
import com.liveeffectlib.blooba.WaterDropItem;
import com.liveeffectlib.edit.EditActivity;
import com.liveeffectlib.edit.EffectContainerView;
import com.liveeffectlib.edit.LiveEffectContainerView;
import com.liveeffectlib.wallpaper.MineWallpaperRecyclerView;
import com.weather.widget.BatteryClockWeather4x2;
import com.weather.widget.LiuDigtalClock;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One receiver class shared by many components; {@code kind} selects which
 * component {@code target} is and how the broadcast is handled.
 */
public final class DispatchReceiver extends BroadcastReceiver {
    /**
     * Selects the branch in onReceive: values 0 to 21 have their own cases, and any other value
     * falls to the workspace-updater default branch.
     */
    public final int kind;
    /**
     * The object the selected branch acts on; its runtime type must match kind or the cast at the
     * start of that branch throws ClassCastException. For kind 0 it is a WeakReference wrapping
     * the switch, not the switch itself.
     */
    public Object target;

    /**
     * Pairs a branch number with its target; the caller must pass an object of the type that
     * branch casts to.
     */
    public DispatchReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Leaves target null and kind 0; kind 0 selects the mobile-data branch, which reads target as
     * a WeakReference.
     */
    public DispatchReceiver() {
        this.kind = 0;
    }

    /**
     * Copies kind and target into locals once, then dispatches; every case ends with break, so
     * exactly one handler runs per broadcast.
     */
    @Override
    public void onReceive(Context ctx, Intent i) {
        int k = this.kind;
        Object t = this.target;
        switch (k) {
            // Reached for any kind outside 0 to 21. Only the immediate-update action is handled:
            // the updater's view is looked up in the shared static cache by its key, rebound and
            // marked not dirty. If the view is not in the cache, nothing happens and the dirty
            // flag keeps its value.
            default: {
                WorkspaceViewUpdater updater = (WorkspaceViewUpdater) t;
                if ("workspace_update_immediately".equals(i.getAction())) {
                    View view = (View) WorkspaceViewUpdater.viewCache.get(updater.viewKey);
                    if (view != null) {
                        updater.bindView(view);
                        updater.setDirty(false);
                    }
                }
                break;
            }
            case 21: {
                WifiSwitch wifiView = (WifiSwitch) t;
                int[] imageIds = wifiView.iconIds;
                // A null intent or any other action leaves the icon alone, so the icon changes
                // only on Wi-Fi state changes.
                if (i == null || !TextUtils.equals(i.getAction(), "android.net.wifi.WIFI_STATE_CHANGED")) break;
                // Only WIFI_STATE_ENABLED maps to 1; enabling, disabling, disabled and unknown all
                // map to 0, so transitional states show the off icon.
                int j = wifiView.wifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLED ? 1 : 0;

                // Since j is only ever 0 or 1, index 1 shows the on icon and index 0 the off icon;
                // iconIds needs at least two entries.
                if (j != 0) {
                    if (j != 1) break;
                    wifiView.iconView.setImageResource(imageIds[1]);
                    break;
                }
                wifiView.iconView.setImageResource(imageIds[0]);
                break;
            }
            case 20: {
                WallpaperTabActivity wtabact = (WallpaperTabActivity) t;
                boolean j = TextUtils.equals(i.getAction(), "com.welrovan.theme_WALLPAPER_ONLINE_ACTION");
                if (!j) break;
                // isRefreshing stays true while both refresh calls run, so code that checks it
                // during them sees a refresh in progress. Either view may still be null, and is
                // then skipped.
                wtabact.isRefreshing = true;
                WallpaperCategoryView wcview = wtabact.categoryView;
                if (wcview != null) {
                    wcview.refresh();
                }
                WallpaperLatestView wlview = wtabact.latestView;
                if (wlview != null) {
                    wlview.refresh();
                }
                wtabact.isRefreshing = false;
                break;
            }
            case 19: {
                SwitchWidget Z = (SwitchWidget) t;
                if (i != null) {
                    // A missing WidgetId extra reads as 0, so a widget whose id is 0 also reacts
                    // to broadcasts that carry no id. Update runs only when the id matches and the
                    // action is the switch-widget update action.
                    int whichWidget = i.getIntExtra("WidgetId", 0);
                    if (Z.widgetId == whichWidget) {
                        String actionI = i.getAction();
                        if (TextUtils.equals(actionI, "com.xmodel.switchwidget.ACTION_SWITCH_WIDGET_UPDATE")) {
                            Z.update();
                        }
                    }
                }
                break;
            }
            case 18: {
                StateSwitch display = (StateSwitch) t;
                // Runs for every broadcast without checking the action; getState must return a
                // valid index into iconIds.
                int j = display.getState();
                display.iconView.setImageResource(display.iconIds[j]);
                break;
            }
            case 17: {
                OverlayService controlCenterService = (OverlayService) t;
                // Reacts only when system dialogs close because of the home key or the recent-apps
                // key; other reasons leave the panels open. The control panel and the notification
                // view are each closed only if they exist, with false passed to each call.
                if ("android.intent.action.CLOSE_SYSTEM_DIALOGS".equals(i.getAction()) && ("homekey".equals(i.getStringExtra("reason")) || "recentapps".equals(i.getStringExtra("reason")))) {
                    ControlCenterPanel panel = controlCenterService.controlCenterPanel;
                    if (panel != null) {
                        panel.collapse(false);
                    }

                    NotificationCenterView notificationView = controlCenterService.notificationCenterView;
                    if (notificationView != null) {
                        notificationView.close(false);
                    }
                }
                break;
            }
            case 16: {
                String action = i.getAction();
                NewThemeTabActivity themeTab = (NewThemeTabActivity) t;
                // The download action is built from the app's package name, while the uninstall
                // action is a fixed string. Both lead to the same reload of the installed and
                // downloaded theme lists, followed by a full adapter refresh.
                if (TextUtils.equals(action, themeTab.getPackageName() + ".action_theme_download_label")) {
                    themeTab.loadThemes();
                    themeTab.loadDownloadedThemes();
                    RecyclerView.Adapter qVar = themeTab.adapter;
                    if (qVar != null) {
                        qVar.notifyDataSetChanged();
                    }
                } else {
                    String str = "com.welrovan.themeaction_uninstalled_theme";
                    if (TextUtils.equals(action, str)) {
                        themeTab.loadThemes();
                        themeTab.loadDownloadedThemes();
                        RecyclerView.Adapter qVar2 = themeTab.adapter;
                        if (qVar2 != null) {
                            qVar2.notifyDataSetChanged();
                        }
                    }
                }
                break;
            }
            case 15: {
                MineThemeView themeView = (MineThemeView) t;
                Context themeContext = themeView.context;
                String action = i.getAction();
                // Uninstall flow: if the theme being removed is the applied one, switch to another
                // theme first; then either uninstall it as an app package or, when no such package
                // exists, delete its downloaded files.
                if (TextUtils.equals(action, "uninstall_theme")) {
                    int position = i.getIntExtra("uninstall_position", 0);
                    String uninstallPkg = i.getStringExtra("uninstall_pkg");
                    String uninstallName = i.getStringExtra("uninstall_name");

                    // The applied theme is being removed: apply the first listed theme instead
                    if (TextUtils.equals(themeView.applyPackage, uninstallPkg) && themeView.themes.size() - 1 >= 1) {
                        // The fallback is always the entry at index 1, and the size check
                        // guarantees it exists. With 3 themes, size - 1 = 2 >= 1, so themes[1] is
                        // used; with a single theme nothing is re-applied. If that entry is
                        // already applied, no switch happens.
                        ThemeData2 fallback = (ThemeData2) themeView.themes.get(1);
                        if (!fallback.isApplied) {
                            MobclickThemeReceiver.logEvent(themeView.getContext(), "theme_mine_click_apply_theme");
                            // The progress dialog is stored on the view, replacing any earlier
                            // one, and is shown before either apply path starts.
                            themeView.progressDialog = new ProgressDialog(themeContext);
                            themeView.progressDialog.setMessage(themeContext.getString(R.string.applying_theme));
                            themeView.progressDialog.show();
                            if (fallback.isFileTheme) {
                                // Finds the index of the currently applied theme through
                                // positionMap, defaulting to 1 when the package has no entry, and
                                // clears its applied flag. Only then is the fallback marked
                                // applied, so when both indexes are 1 the entry still ends up
                                // applied.
                                int appliedIndex = themeView.positionMap.get(themeView.applyPackage) == null
                                        ? 1 : ((Integer) themeView.positionMap.get(themeView.applyPackage)).intValue();
                                ((ThemeData2) themeView.themes.get(appliedIndex)).isApplied = false;
                                themeView.applyPackage = fallback.packageName;
                                fallback.isApplied = true;
                                String themeName = fallback.name;
                                // The apply broadcast is limited to this app's own package by
                                // setPackage, and carries the theme name twice: as the file name
                                // and as the display name.
                                Intent applyIntent = new Intent(ActionNames.packageAction(themeContext, new StringBuilder(), ".ACTION_APPLY_THEME"));
                                applyIntent.putExtra("EXTRA_THEME_FILE_NAME", themeName);
                                applyIntent.putExtra("EXTRA_THEME_PKG", fallback.packageName);
                                applyIntent.putExtra("EXTRA_THEME_NAME", fallback.name);
                                applyIntent.setPackage(themeContext.getPackageName());
                                themeContext.sendBroadcast(applyIntent);
                                // Spaces are stripped from the theme name to form the folder, so a
                                // theme named "Blue Sky" maps to themeDir + "BlueSky" +
                                // "/wallpaper.jpg". If that file exists, it is applied on a
                                // background thread by task 26; otherwise the view's completion
                                // step runs at once.
                                String dirName = fallback.name.replace(" ", "").trim();
                                String wallpaperPath = PrefKeyBuilder.joinThree(new StringBuilder(), ThemeStore.themeDir, dirName, "/wallpaper.jpg");
                                if (ThemeStore.fileExists(wallpaperPath)) {
                                    BackgroundExecutor.execute(new ThemeTask(26, themeView, wallpaperPath));
                                } else {
                                    themeView.onThemeApplied();
                                }
                            } else {
                                // Themes that are not file themes are applied through view task 1,
                                // posted to run on the view after 100 ms rather than inline.
                                themeView.postDelayed(new ViewTask(1, themeView), 100L);
                            }
                        }
                    }

                    boolean installed = false;
                    try {
                        // getPackageInfo throws when no package with that name is installed, so
                        // reaching the next line proves it is an app that can be uninstalled. Any
                        // exception sends control to file deletion instead.
                        themeContext.getPackageManager().getPackageInfo(uninstallPkg, PackageManager.GET_ACTIVITIES);
                        installed = true;
                    } catch (Exception ex) {
                        // Not an installed package: remove the downloaded theme files instead
                        if (position >= 0 && position < themeView.themes.size()) {
                            // The position extra defaults to 0 and passed the bounds check above,
                            // so a stale position skips deletion rather than throwing. Two
                            // built-in theme package names are never deleted, and names of 19
                            // characters or fewer are skipped as well.
                            String packageName = ((ThemeData2) themeView.themes.get(position)).packageName;
                            if (!TextUtils.equals("com.oro.launcher.Native", packageName)
                                    && !TextUtils.equals("com.oro.launcher.color_theme", packageName)
                                    && packageName.length() > 19) {
                                // Three paths come from the entry's dirPath: the unpacked theme at
                                // dirPath + name, its archive at dirPath + name with spaces as %20
                                // plus ".zip", and the folder itself as the containment root. A
                                // name of "Blue Sky" gives the archive "Blue%20Sky.zip". Both
                                // targets must resolve inside the root, and the unpacked one must
                                // exist, before anything is deleted.
                                File file = new File(PrefKeyBuilder.joinTwo(new StringBuilder(),
                                        ((ThemeData2) themeView.themes.get(position)).dirPath, uninstallName));
                                File filez = new File(((ThemeData2) themeView.themes.get(position)).dirPath
                                        + uninstallName.replace(" ", "%20") + ".zip");
                                File themeDir = new File(((ThemeData2) themeView.themes.get(position)).dirPath);
                                if (file.exists() && isWithin(themeDir, file) && isWithin(themeDir, filez)) {
                                    ThemeStore.deletePath(file.getPath());
                                    String zipPath = filez.getPath();
                                    try {
                                        // A failed archive delete is ignored, and the
                                        // uninstalled-theme broadcast is still sent; branches of
                                        // this class that receive that action reload their theme
                                        // lists.
                                        new File(zipPath).delete();
                                    } catch (Exception ignored) {
                                    }

                                    Intent intent = new Intent();
                                    String UNINSTALL_THEME_ACTION = "com.welrovan.themeaction_uninstalled_theme";
                                    intent.setAction(UNINSTALL_THEME_ACTION);
                                    intent.setPackage(themeContext.getPackageName());
                                    themeContext.sendBroadcast(intent);
                                }
                            }
                        }
                        // The view refreshes after every failed package lookup, whether or not any
                        // files were deleted.
                        themeView.refresh();
                    }
                    if (installed) {
                        // Uninstall is requested only after the lookup succeeded; the uninstall
                        // event is logged on both paths.
                        NetworkUtils.uninstallApp(themeContext, uninstallPkg);
                    }
                    MobclickThemeReceiver.logThemeEvent(themeContext, "uninstall");
                }

                // Applies a theme chosen elsewhere to the adapter. The serialized theme replaces
                // the entry at the given position when the index is below the list size, and a
                // missing position reads as 0. The previously applied entry, if any, then has its
                // flag cleared unless it is the very object just inserted.
                if (TextUtils.equals(action, themeContext.getPackageName() + ".ACTION_APPLY_THEME")) {
                    ThemeData2 themeData3 = (ThemeData2) i.getSerializableExtra("theme_data");
                    int i10 = i.getIntExtra("position", 0);
                    ThemeListAdapter b1 = themeView.themeAdapter;
                    if (b1 != null) {
                        if (themeData3 != null && i10 < b1.themes.size()) {
                            b1.themes.set(i10, themeData3);
                        }
                        int appliedIndex = b1.appliedIndex;
                        if (appliedIndex != -1) {
                            ThemeData2 to = b1.appliedTheme;
                            if (themeData3 != to) {
                                to.isApplied = false;
                                b1.themes.set(appliedIndex, to);
                            }
                        }
                        b1.notifyDataSetChanged();
                    }
                }
                break;
            }
            case 14: {
                String action = i.getAction();
                MineTabActivity mineTab = (MineTabActivity) t;

                if (TextUtils.equals(action, "com.welrovan.themeaction_uninstalled_theme")
                    || TextUtils.equals(action, "com.welrovan.themeaction_installed_theme")) {

                    // The refreshing flag brackets both refreshes, and install and uninstall
                    // events are handled the same way.
                    mineTab.isRefreshing = true;
                    mineTab.tabView.refresh();
                    mineTab.iconPackView.refresh();
                    mineTab.isRefreshing = false;

                } else {
                    String ACTION_UPDATE_WALLPAPER = "action_download_and_apply_theme";

                    if (TextUtils.equals(action, ACTION_UPDATE_WALLPAPER)) {
                        // A missing package-name extra changes nothing. Otherwise the name becomes
                        // the current package and is marked applied in the theme tab and in the
                        // icon-pack tab; each tab is refreshed only if it exists.
                        String name = i.getStringExtra("extra_theme_package_name");
                        if (name != null) {
                            mineTab.currentPackage = name;

                            TabView themeView = mineTab.tabView;
                            if (themeView != null) {
                                themeView.setApply(name);
                                mineTab.tabView.refresh();
                            }

                            MineIconPackView iconView = mineTab.iconPackView;
                            if (iconView != null) {
                                iconView.setApply(mineTab.currentPackage);
                                mineTab.iconPackView.refresh();
                            }

                        }
                    } else {
                        String ACTION_MINE_DATA_CHANGE = "action_mine_data_change";

                        if (TextUtils.equals(action, ACTION_MINE_DATA_CHANGE)) {
                            // The wallpaper JSON string from the extra is saved first, and the
                            // recycler, if present, is reloaded after it; false is passed through
                            // to the save helper.
                            String data = i.getStringExtra("extra_wallpaper_data");
                            ListUtils.saveMineWallpapers(mineTab, data, false);

                            MineWallpaperRecyclerView rview = mineTab.wallpaperRecycler;
                            if (rview != null) {
                                rview.reloadData();
                            }

                        } else {
                            String ACTION_FAVORITE_DATA_CHANGE = "action_favorite_data_change";

                            // Favourite changes are only saved; no view is reloaded here.
                            if (TextUtils.equals(action, ACTION_FAVORITE_DATA_CHANGE)) {
                                String data = i.getStringExtra("extra_wallpaper_data");
                                ListUtils.saveFavoriteWallpapers(mineTab, data, false);
                            }
                        }
                    }
                }
                break;
            }
            case 13: {
                LiuDigtalClock ldcview = (LiuDigtalClock) t;

                // The action is read but not compared, so this branch reacts to any broadcast it
                // receives.
                i.getAction();
                String clockColor = i.getStringExtra("extra_color");
                // The extra matches at most one of the three strings, so at most one flag is set.
                // The setters run only when one matched, so an unknown or missing colour keeps the
                // current mode. The wallpaper-change callback runs in every case.
                int wantAuto = TextUtils.equals("Auto", clockColor) ? 1 : 0;
                int wantDark = TextUtils.equals("Dark", clockColor) ? 1 : 0;
                int wantLight = TextUtils.equals("Light", clockColor) ? 1 : 0;

                if (wantAuto != 0 || wantDark != 0 || wantLight != 0) {
                    LiuDigtalClock.setAutoColor(ldcview, wantAuto != 0);
                    LiuDigtalClock.setDarkColor(ldcview, wantDark != 0);
                    LiuDigtalClock.setLightColor(ldcview, wantLight != 0);
                }

                ldcview.onWallpaperChange();
                break;
            }
            case 12: {
                // For the changed, removed and added actions, the package name comes from the
                // intent's data URI. The replacing flag separates updates of an existing app from
                // fresh installs or full removals.
                PackageMonitor gift = (PackageMonitor) t;
                String eveType = i.getAction();
                ThreadUtil.checkThread();

                String PACKAGE_CHANGED = "android.intent.action.PACKAGE_CHANGED";
                String PACKAGE_REMOVED = "android.intent.action.PACKAGE_REMOVED";
                String PACKAGE_ADDED = "android.intent.action.PACKAGE_ADDED";

                if (TextUtils.equals(PACKAGE_CHANGED, eveType)
                        || TextUtils.equals(PACKAGE_REMOVED, eveType)
                        || TextUtils.equals(PACKAGE_ADDED, eveType)) {

                    String EXTRA_REPLACING = "android.intent.extra.REPLACING";

                    // For a URI such as package:com.example.app, getSchemeSpecificPart returns
                    // com.example.app; a null or empty result skips all further handling.
                    String pkgList = i.getData().getSchemeSpecificPart();
                    boolean replacing = i.getBooleanExtra(EXTRA_REPLACING, false);
                    if (pkgList != null && pkgList.length() != 0) {

                        if (TextUtils.equals(PACKAGE_CHANGED, eveType)) {
                            Iterator iterator = gift.getCallbacks().iterator();
                            if (iterator.hasNext()) {
                                throw PrefKeyBuilder.unexpectedElement(iterator);
                            }
                        } else if (TextUtils.equals(PACKAGE_REMOVED, eveType)) {
                            if (!replacing) {
                                Iterator iterator = gift.getCallbacks().iterator();
                                if (iterator.hasNext()) {
                                    throw PrefKeyBuilder.unexpectedElement(iterator);
                                }
                            }
                        } else if (TextUtils.equals(PACKAGE_ADDED, eveType)) {
                            if (!replacing) {
                                Iterator iterator = gift.getCallbacks().iterator();
                                if (iterator.hasNext()) {
                                    throw PrefKeyBuilder.unexpectedElement(iterator);
                                }
                            } else {
                                Iterator iterator = gift.getCallbacks().iterator();
                                if (iterator.hasNext()) {
                                    throw PrefKeyBuilder.unexpectedElement(iterator);
                                }
                            }
                        }

                    }
                } else {
                    // The external-storage availability actions read their replacing flag and
                    // changed-package list without keeping either value.
                    String EXTERNAL_APPLICATIONS_AVAILABLE = "android.intent.action.EXTERNAL_APPLICATIONS_AVAILABLE";
                    String EXTERNAL_APPLICATIONS_UNAVAILABLE = "android.intent.action.EXTERNAL_APPLICATIONS_UNAVAILABLE";

                    String EXTRA_REPLACING = "android.intent.extra.REPLACING";
                    String EXTRA_CHANGED_PACKAGE_LIST = "android.intent.extra.changed_package_list";

                    if (TextUtils.equals(EXTERNAL_APPLICATIONS_AVAILABLE, eveType)) {
                        i.getBooleanExtra(EXTRA_REPLACING, !DensityUtils.compatMode);
                        i.getStringArrayExtra(EXTRA_CHANGED_PACKAGE_LIST);

                        Iterator iterator = gift.getCallbacks().iterator();
                        if (iterator.hasNext()) {
                            throw PrefKeyBuilder.unexpectedElement(iterator);
                        }

                    } else if (TextUtils.equals(EXTERNAL_APPLICATIONS_UNAVAILABLE, eveType)) {
                        i.getBooleanExtra(EXTRA_REPLACING, false);
                        i.getStringArrayExtra(EXTRA_CHANGED_PACKAGE_LIST);

                        Iterator iterator = gift.getCallbacks().iterator();
                        if (iterator.hasNext()) {
                            throw PrefKeyBuilder.unexpectedElement(iterator);
                        }

                    }
                }
                break;
            }
            case 11: {
                LiveWallpaperEngine host = (LiveWallpaperEngine) t;
                String actionables = i.getAction();

                String ACTION_CHANGE_LIVE_WALLPAPER = "action_changed_live_wallpaper_items";

                // When the live wallpaper items change, the wallpaper name and type are reread
                // from preferences and the item list is rebuilt. Both parallax sensitivities are
                // then pushed to the renderer and to its first parallax layer. Finally the
                // renderer gets the new items and reloads. Nothing happens when there is no
                // renderer.
                if (TextUtils.equals(ACTION_CHANGE_LIVE_WALLPAPER, actionables)) {
                    if (host.renderer != null) {
                        String wpName = ListUtils.getLiveWallpaperName(host.context);
                        int wpType = ListUtils.getPrefs(host.context).getInt("pref_live_wallpaper_type", 0);
                        ArrayList array = LauncherDialogUtil.loadLiveWallpaperItems(host.context, wpType, wpName);

                        String PARALLAX_WALLPAPER_SENSITIVITY_X = "parallax_wallpaper_sensitivity_x";
                        String PARALLAX_WALLPAPER_SENSITIVITY_Y = "parallax_wallpaper_sensitivity_y";

                        // Both sensitivities default to 0.5 when they were never saved.
                        float sensx = ListUtils.getPrefs(host.context).getFloat(PARALLAX_WALLPAPER_SENSITIVITY_X, 0.5f);
                        float sensy = ListUtils.getPrefs(host.context).getFloat(PARALLAX_WALLPAPER_SENSITIVITY_Y, 0.5f);

                        LiveWallpaperRenderer someX = host.renderer;
                        ParallaxEffect resolvedX;
                        someX.sensitivityX = sensx;
                        ArrayList someXFrames = someX.layers;
                        if (someXFrames != null) {
                            // Scans layers in order and stops at the first whose effect is a
                            // ParallaxEffect. If none matches, or the layer list is null,
                            // resolvedX stays null and only the renderer's own field changes.
                            // Layers [static, parallax, parallax] resolve to the second layer.
                            Iterator iter = someXFrames.iterator();
                            do {
                                if (!iter.hasNext()) {
                                    resolvedX = null;
                                    break;
                                }
                                LayerEffect theFrame = ((WallpaperLayer) iter.next()).effect;
                                if (!(theFrame instanceof ParallaxEffect)) {
                                    resolvedX = null;
                                } else {
                                    resolvedX = (ParallaxEffect) theFrame;
                                }

                            } while (resolvedX == null);
                        } else {
                            resolvedX = null;
                        }

                        if (resolvedX != null) {
                            resolvedX.sensitivityX = sensx;
                        }

                        LiveWallpaperRenderer someY = host.renderer;
                        ParallaxEffect resolvedY = null;
                        someY.sensitivityY = sensy;
                        ArrayList someYFrames = someY.layers;
                        if (someYFrames != null) {
                            // Same search for the vertical value, written as a loop that continues
                            // past non-parallax layers and breaks on the first match, so both
                            // values always land on the same layer.
                            Iterator iter = someYFrames.iterator();
                            do {
                                if (!iter.hasNext()) {
                                    break;
                                }
                                WallpaperLayer temp1 = (WallpaperLayer) iter.next();
                                LayerEffect theFrame = temp1.effect;
                                if (!(theFrame instanceof ParallaxEffect)) {
                                    resolvedY = null;
                                } else {
                                    resolvedY = (ParallaxEffect) theFrame;
                                }
                                if (resolvedY == null) {
                                    continue;
                                }
                                break;
                            } while (true);
                        }

                        if (resolvedY != null) {
                            resolvedY.sensitivityY = sensy;
                        }

                        LiveWallpaperRenderer temp2 = host.renderer;
                        // Items are replaced before reload so the renderer rebuilds from the new
                        // list, with both sensitivities already set.
                        temp2.items = array;
                        temp2.reload();
                    }
                } else {
                    String ACTION_CHANGE_SENSITIVITY = "action_parallax_sensitivity_change";
                    // A sensitivity-only change repeats the layer lookup above without replacing
                    // items or reloading, so the current layers stay and only the two values
                    // change; it also requires a renderer.
                    if (TextUtils.equals(ACTION_CHANGE_SENSITIVITY, actionables) && host.renderer != null) {
                        String PARALLAX_WALLPAPER_SENSITIVITY_X = "parallax_wallpaper_sensitivity_x";
                        String PARALLAX_WALLPAPER_SENSITIVITY_Y = "parallax_wallpaper_sensitivity_y";

                        float sensx = ListUtils.getPrefs(host.context).getFloat(PARALLAX_WALLPAPER_SENSITIVITY_X, 0.5f);
                        float sensy = ListUtils.getPrefs(host.context).getFloat(PARALLAX_WALLPAPER_SENSITIVITY_Y, 0.5f);

                        LiveWallpaperRenderer someX = host.renderer;
                        ParallaxEffect resolvedX;
                        someX.sensitivityX = sensx;
                        ArrayList someXFrames = someX.layers;
                        if (someXFrames != null) {
                            Iterator iter = someXFrames.iterator();
                            do {
                                if (!iter.hasNext()) {
                                    resolvedX = null;
                                    break;
                                }
                                LayerEffect theFrame = ((WallpaperLayer) iter.next()).effect;
                                if (!(theFrame instanceof ParallaxEffect)) {
                                    resolvedX = null;
                                } else {
                                    resolvedX = (ParallaxEffect) theFrame;
                                }

                            } while (resolvedX == null);
                        } else {
                            resolvedX = null;
                        }

                        if (resolvedX != null) {
                            resolvedX.sensitivityX = sensx;
                        }

                        LiveWallpaperRenderer someY = host.renderer;
                        ParallaxEffect resolvedY = null;
                        someY.sensitivityY = sensy;
                        ArrayList someYFrames = someY.layers;
                        if (someYFrames != null) {
                            Iterator iter = someYFrames.iterator();
                            do {
                                if (!iter.hasNext()) {
                                    break;
                                }
                                WallpaperLayer temp1 = (WallpaperLayer) iter.next();
                                LayerEffect theFrame = temp1.effect;
                                if (!(theFrame instanceof ParallaxEffect)) {
                                    resolvedY = null;
                                } else {
                                    resolvedY = (ParallaxEffect) theFrame;
                                }
                                if (resolvedY == null) {
                                    continue;
                                }

                                break;
                            } while (true);
                        }
                        if (resolvedY != null) {
                            resolvedY.sensitivityY = sensy;
                        }

                    }
                }
                break;
            }
            case 10: {
                LauncherConstants onBoard = (LauncherConstants) t;
                if (i != null) {
                    String eveType = i.getAction();
                    String ACTION_SHOW_RAHMEN_UPDATE = "com.xmodel.rahmen.ACTION_SHOW_RAHMEN_UPDATE_EVENT";

                    // Only the frame-update action is handled. The frame is looked up by the
                    // stored key, and a key with no matching frame shows nothing.
                    if (TextUtils.equals(eveType, ACTION_SHOW_RAHMEN_UPDATE)) {
                        String utilC = onBoard.frameKey;
                        FrameItem rahmen = onBoard.frameStore.findFrame(utilC);
                        if (rahmen != null) {
                            onBoard.showFrame(rahmen);
                        }
                    }
                }
                break;
            }
            case 9: {
                boolean wantRGB = false;
                String eveType = i.getAction();
                EditActivity editor = (EditActivity) t;
                String ACTION_CHANGE_LIVE_EFFECT_ITEM = "action_change_live_effect_item";

                // Applies a new effect to the current editor slot, then syncs the selection in the
                // matching container view's adapter; a missing item extra changes nothing.
                if (TextUtils.equals(eveType, ACTION_CHANGE_LIVE_EFFECT_ITEM)) {
                    String EXTRA_RGB_LIGHT_ITEM = "extra_rgb_light_item";
                    LiveEffectItem liveFx = (LiveEffectItem) i.getParcelableExtra(EXTRA_RGB_LIGHT_ITEM);
                    if (liveFx != null) {
                        EffectContainerView effectView = editor.effectContainerView;
                        // The effect goes into the slot at currentIndex, and then the container
                        // views are scanned for the one whose Integer tag equals that index.
                        effectView.setEffectItem(liveFx, effectView.currentIndex);
                        Iterator iterator = effectView.containerViews.iterator();

                        do {

                            if (!iterator.hasNext()) {
                                wantRGB = false;
                                break;
                            }
                            LiveEffectContainerView next = (LiveEffectContainerView) iterator.next();

                            // Each container's tag must be an Integer or the cast throws.
                            // Containers that don't match are skipped, and the loop ends at the
                            // first match or when the list runs out.
                            if (((Integer) next.getTag()).intValue() != effectView.currentIndex) {
                                wantRGB = false;
                            } else {
                                wantRGB = true;
                            }
                            if (!wantRGB) {
                                continue;
                            }

                            String newTag = liveFx.getName();
                            LiveEffectAdapter liveAdapter = next.adapter;
                            // The adapter is notified only when the selected name actually
                            // changes, so picking the same effect again avoids a full rebind.
                            if (!TextUtils.equals(liveAdapter.selectedName, newTag)) {
                                liveAdapter.selectedName = newTag;
                                liveAdapter.notifyDataSetChanged();
                            }

                            break;
                        } while (true);
                    }
                }
                break;
            }
            case 8: {
                SlidingDelegate locateCopyFlag = (SlidingDelegate) t;

                ConnectivityManager service = (ConnectivityManager) locateCopyFlag.connectivityManager;
                ArrayList wifi = (ArrayList) locateCopyFlag.listeners;

                int connected;
                // getActiveNetworkInfo returns null when no network is active; that counts as
                // disconnected, the same as an active network that is not yet connected.
                NetworkInfo lastWiFiInfo = service.getActiveNetworkInfo();
                if (lastWiFiInfo == null || !lastWiFiInfo.isConnected()) {
                    connected = 0;
                } else {
                    connected = 1;
                }

                // Each registered listener's activity receives the 0 or 1 result; the assignment
                // is skipped only when the value already matches.
                for (int indexLWI = 0; indexLWI < wifi.size(); indexLWI++) {
                    CustomizationPickerActivity activity_wallpaper1 = ((NetworkChangeListener) wifi.get(indexLWI)).activity;
                    if (connected != activity_wallpaper1.networkState) {
                        activity_wallpaper1.networkState = connected;
                    }
                }
                break;
            }
            case 7: {
                NetworkStateMonitor enabled = (NetworkStateMonitor) t;

                // The previous state is kept so that work happens only on a change; losing
                // connectivity just records the new state.
                boolean isEnabled = enabled.isConnected;
                enabled.isConnected = NetworkStateMonitor.isNetworkConnected(ctx);

                if (!(isEnabled == ((NetworkStateMonitor) t).isConnected)) {
                    Log.isLoggable("ConnectivityMonitor", Log.DEBUG);
                    NetworkStateMonitor onLine = (NetworkStateMonitor) t;
                    // On reconnect, under the lock of the first holder object, every request in a
                    // snapshot of the queue that is neither complete nor cleared is cleared. It is
                    // then started at once, or added to the pending list while the queue is
                    // paused. Iterating a snapshot rather than the live set keeps changes to the
                    // set during the loop from affecting the iteration.
                    if (onLine.isConnected) {
                        MultiRoleHolder studioSession = onLine.listener;
                        ResultHolder2 spinLock = (ResultHolder2) studioSession.first;
                        synchronized (spinLock) {
                            RequestQueue whoCares = (RequestQueue) studioSession.second;
                            Iterator iterator = CollectionUtil.snapshot((Set) whoCares.requests).iterator();
                            while (iterator.hasNext()) {
                                QueuedRequest deCargo = (QueuedRequest) iterator.next();
                                if (!deCargo.isComplete()) {
                                    if (deCargo.isCleared()) {
                                        continue;
                                    }
                                    deCargo.clear();
                                    if (!whoCares.paused) {
                                        deCargo.begin();
                                    } else {
                                        ((ArrayList) whoCares.pendingRequests).add(deCargo);
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 6: {
                BluetoothSwitch enabledBT = (BluetoothSwitch) t;
                int j = 0;
                // getDefaultAdapter returns null on devices without Bluetooth, which keeps index
                // 0, the off icon; the action is not checked.
                BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                if (bluetoothAdapter != null) {
                    j = bluetoothAdapter.isEnabled() ? 1 : 0;
                }
                enabledBT.iconView.setImageResource(enabledBT.iconIds[j]);
                break;
            }
            case 5: {
                BloobaEffect bloobaCallback = (BloobaEffect) t;
                String injected = i.getAction();
                String ACTION_CHANGE_BLOOBA = "change_blooba";
                String ACTION_CHANGE_BORDER_PATH = "change_border_path";

                // For a new drop image, the bitmap is decoded from the given path and tinted with
                // the item's bubble colours when there are any. It is then wrapped as the drop
                // bitmap and scaled to a square sized from the view. A missing path or a file that
                // can't be decoded changes nothing.
                if (TextUtils.equals(injected, ACTION_CHANGE_BLOOBA)) {
                    String EXTRA_BLOOBA_PATH = "blooba_path";
                    String dropPath = i.getStringExtra(EXTRA_BLOOBA_PATH);
                    Bitmap file = dropPath != null ? BitmapFactory.decodeFile(dropPath) : null;
                    if (file != null) {
                        WaterDropItem wateredFrame = bloobaCallback.waterDropItem;
                        if (wateredFrame != null && wateredFrame.bubbleColor != null) {
                            Bitmap shaded = Bitmap.createBitmap(file.getWidth(), file.getHeight(), Bitmap.Config.ARGB_8888);

                            Canvas magical = new Canvas(shaded);
                            Paint huePaint = new Paint();
                            int[] regressHue = bloobaCallback.waterDropItem.bubbleColor;
                            // With one colour, the image is drawn through a multiply colour
                            // filter. With two, a left-to-right gradient from the first to the
                            // second colour fills the canvas first, and the image is drawn over it
                            // in multiply mode so the gradient tints it.
                            if (regressHue.length == 1) {
                                huePaint.setColorFilter(new PorterDuffColorFilter(regressHue[0], PorterDuff.Mode.MULTIPLY));
                            } else {
                                huePaint.setShader(new LinearGradient(0.0f, 0.0f, file.getWidth(), 0.0f, regressHue[0], regressHue[1], Shader.TileMode.CLAMP));
                                magical.drawRect(0.0f, 0.0f, file.getWidth(), file.getHeight(), huePaint);
                                huePaint.setShader(null);
                                huePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
                            }
                            magical.drawBitmap(file, 0.0f, 0.0f, huePaint);
                            bloobaCallback.dropBitmap = new BitmapHolder(shaded);
                        } else {
                            bloobaCallback.dropBitmap = new BitmapHolder(file);
                        }

                        WaterDropItem otherWeathered = bloobaCallback.waterDropItem;
                        if (otherWeathered != null) {
                            // A bubble size of 0 is replaced by 0.4. The side length is that
                            // fraction of the smaller view dimension: a 1080 by 1920 view with
                            // size 0.4 gives (int)(1080 * 0.4) = 432, so the drop becomes 432 by
                            // 432 pixels whatever its own aspect ratio.
                            if (otherWeathered.bubbleSize == 0) {
                                otherWeathered.bubbleSize = 0.4;
                            }
                            int size = (int) (Math.min(bloobaCallback.viewWidth, bloobaCallback.viewHeight) * bloobaCallback.waterDropItem.bubbleSize);
                            bloobaCallback.dropBitmap.bitmap = Bitmap.createScaledBitmap(bloobaCallback.dropBitmap.bitmap, size, size, false);
                        }
                    }
                } else if (TextUtils.equals(injected, ACTION_CHANGE_BORDER_PATH)) {
                    try {
                        // Parses an edit configuration whose effects array is applied entry by
                        // entry to the same water-drop item, so with several entries the last one
                        // wins. A parse error or missing key stops processing at that entry and is
                        // only printed, leaving earlier entries applied.
                        String borderEditConfig = i.getStringExtra("edit_config");
                        JSONArray borderEditArray = new JSONObject(borderEditConfig).getJSONArray("effects");

                        int g_cnt;
                        int loop_var;
                        for (g_cnt = 0; g_cnt < 0 + borderEditArray.length(); g_cnt++) {
                            JSONObject borderEditItem = borderEditArray.getJSONObject(g_cnt);
                            String quality = borderEditItem.getString("quality");
                            String borderPathString = borderEditItem.getString("borderPath");
                            // borderPath is split on semicolons, and orientation and compareType
                            // on commas; "a;b" becomes two path segments.
                            String[] borderPath = borderPathString.split(";");
                            int dividePoint = borderEditItem.getInt("dividePoint");
                            String divideType = borderEditItem.getString("divideType");
                            int bgWidth = borderEditItem.getInt("bgWidth");
                            int bgHeight = borderEditItem.getInt("bgHeight");
                            String orientationString = borderEditItem.getString("orientation");
                            String[] orientation = orientationString.split(",");
                            String compareTypeString = borderEditItem.getString("compareType");
                            String[] compareType = compareTypeString.split(",");
                            String bubbleColorString = borderEditItem.getString("bubbleColor");
                            String[] bubbleColor = bubbleColorString.split(",");
                            int[] bubbleColorInt = new int[bubbleColor.length];
                            // bubbleColor holds decimal ints separated by commas. A single empty
                            // value sets the colours to null, so the tint step in the drop-image
                            // branch skips tinting. One value sets a single colour, and two set a
                            // gradient pair: "10,20" parses to {10, 20}.
                            if (bubbleColor.length == 1) {
                                if (!TextUtils.equals(bubbleColor[0], "")) {
                                    bubbleColorInt[0] = Integer.parseInt(bubbleColor[0]);
                                } else {
                                    bubbleColorInt = null;
                                }
                            } else if (bubbleColor.length == 2) {
                                bubbleColorInt[0] = Integer.parseInt(bubbleColor[0]);
                                bubbleColorInt[1] = Integer.parseInt(bubbleColor[1]);
                            }
                            double bubbleSize = borderEditItem.getDouble("bubbleSize");
                            double bubbleSpeed = borderEditItem.getDouble("bubbleSpeed");
                            WaterDropItem bloobaItem = bloobaCallback.waterDropItem;

                            bloobaItem.quality = quality;
                            bloobaItem.borderPath = borderPath;
                            bloobaItem.dividePoint = dividePoint;
                            bloobaItem.divideType = divideType;
                            bloobaItem.bgWidth = bgWidth;
                            bloobaItem.bgHeight = bgHeight;
                            bloobaItem.orientation = orientation;
                            bloobaItem.compareType = compareType;
                            bloobaItem.bubbleColor = bubbleColorInt;
                            bloobaItem.bubbleSize = bubbleSize;
                            bloobaItem.bubbleSpeed = bubbleSpeed;
                            loop_var = 0;

                            // A short toast, duration 0, is shown once for each entry parsed.
                            Toast localError = Toast.makeText(bloobaCallback.context, "设置成功", loop_var);
                            localError.show();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                break;
            }
            case 4: {
                String battERY = i.getAction();
                if (TextUtils.equals(battERY, "android.intent.action.BATTERY_CHANGED")) {
                    // Level defaults to 100 and status to charging when absent, so an intent
                    // without those extras shows a full, charging battery. Only the exact charging
                    // status counts as charging; full or discharging report false.
                    int xtra = i.getIntExtra("level", 100);

                    int charging = i.getIntExtra("status", BatteryManager.BATTERY_STATUS_CHARGING);
                    charging = (charging == BatteryManager.BATTERY_STATUS_CHARGING) ? 1 : 0;
                    BatteryClockWeather4x2 denum = (BatteryClockWeather4x2) t;
                    denum.updateBattery(xtra, charging != 0);
                }
                break;
            }
            case 3: {
                String actual = null;
                if (i != null) {
                    actual = i.getAction();
                }
                String ACTION_EXIT_LAUNCHER = "com.welrovan.os14.launcher.broadcast.action_exit_launcher";

                // Finishes the activity on the exit action; a null intent leaves the action null,
                // which never matches.
                if (TextUtils.equals(actual, ACTION_EXIT_LAUNCHER)) {
                    ((BaseActivity) t).finish();
                }
                break;
            }
            case 2: {
                BroadcastListener callback = (BroadcastListener) t;
                // Forwards every broadcast without checking its action or extras.
                callback.onBroadcastReceived();
                break;
            }
            case 1: {
                SwitchToggle toWiFi = (SwitchToggle) t;
                int[] conn = toWiFi.iconIds;

                // Only states 0 and 1 change the icon; any other state leaves the current image.
                // The icon view must be a SwitchViewImageView for the cast to succeed.
                int connStatus = toWiFi.getState();
                if (connStatus != 0) {
                    if (connStatus == 1) {
                        ((SwitchViewImageView) toWiFi.iconView).setImageResource(conn[1]);
                    }
                } else {
                    ((SwitchViewImageView) toWiFi.iconView).setImageResource(conn[0]);
                }
                break;
            }
            case 0: {
                // This branch holds the switch through a WeakReference, so once the switch has
                // been collected the broadcast is ignored and the receiver does not keep it alive.
                MobileDataSwitch thePitcher = (MobileDataSwitch) ((WeakReference) t).get();
                if (thePitcher != null) {
                    boolean connected;
                    try {
                        ConnectivityManager manageri = thePitcher.connectivityManager;
                        // getNetworkInfo can return null when the device has no mobile network
                        // type. The resulting exception, like any other, is caught and treated as
                        // disconnected, which selects icon 0.
                        connected = manageri.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).isConnected();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        connected = false;
                    }
                    thePitcher.iconView.setImageResource(thePitcher.iconIds[connected ? 1 : 0]);
                }
                break;
            }
        }
    }

    /**
     * Checks containment by canonical path, which resolves "..", "." and symbolic links before
     * comparing. A separator is appended to the base so that a sibling sharing a prefix fails:
     * base /data/themes/A accepts /data/themes/A/x but not /data/themes/AB/x. Any IOException
     * while resolving counts as outside.
     */
    private static boolean isWithin(File base, File file) {
        try {
            String basePath = base.getCanonicalPath();
            if (!basePath.endsWith(File.separator)) {
                basePath = basePath + File.separator;
            }
            return file.getCanonicalPath().startsWith(basePath);
        } catch (IOException e) {
            return false;
        }
    }

}
