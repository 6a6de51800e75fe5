/*
 * Shows a grid of themes and applies the one the user picks. The list combines entries from the
 * theme JSON given by ThemeConfigService that also exist as local files with a fixed set of
 * built-in entries. loadThemes rebuilds the themes list and the themeIndex map, setupAdapter wraps
 * them in a two-column staggered grid on the first call or after a reload request, and refresh
 * reloads them in place. applyTheme either sends a launcher broadcast and sets a wallpaper for zip
 * themes or posts a delayed runnable for the others. setApply should run before loading, since
 * each entry's applied flag is computed from appliedTheme while the list is built.
 */
package com.welrovan.theme.store;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.welrovan.os14.launcher.Utilities;
import com.welrovan.os14.launcher.setting.data.SettingData;
import com.welrovan.os14.launcher.util.FileUtil;
import com.welrovan.theme.ThemeDefaults;
import com.welrovan.theme.store.config.ThemeConfigService;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ApplyDelayRunnable;
import unnamed.BackgroundTaskRunner;
import unnamed.CollectionUtils;
import unnamed.SwitchRunnable2;
import unnamed.ThemeColorUtils;
import unnamed.ThemeData2;
import unnamed.ThemeGridAdapter;
import unnamed.ThemeProgressDialog;
import unnamed.ThemeReceiver;
import unnamed.ThemeSortComparator;
import unnamed.ThemeStore;

public class MineThemeTabView extends TabView {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Starts true so the first setupAdapter builds the grid; clearData sets it false.
     */
    public boolean needsReload = true;
    public String appliedTheme;
    public ThemeGridAdapter themeAdapter;
    /**
     * Held in reversed order: loadThemes appends entries and then reverses the whole list.
     */
    public ArrayList themes;
    public RecyclerView recyclerView;
    /**
     * Maps package name to an entry's position before the list was reversed, so the real index is
     * themes.size() - 1 - value.
     */
    public HashMap themeIndex;
    public boolean applying = false;

    public MineThemeTabView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public final Context context;
    public MineThemeTabView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.mine_theme_tab, this, true);
    }

    public ThemeReceiver themeReceiver;

    @Override
    public final void init(final Bundle savedInstanceState) {
        recyclerView = findViewById(R.id.gridview);
        themeIndex = new HashMap();
        // Listens for uninstall_theme and this app's ACTION_APPLY_THEME action until clearData
        // unregisters it.
        themeReceiver = new ThemeReceiver(8, this);
        try {
            final IntentFilter filter = new IntentFilter("uninstall_theme");
            filter.addAction(getContext().getPackageName() + ".ACTION_APPLY_THEME");
            ThemeColorUtils.registerReceiver(context, themeReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void clearData() {
        // Cleared first so a later setupAdapter call won't rebuild on cleared data.
        needsReload = false;
        themeAdapter.destroy();
        themes.clear();
        themeIndex.clear();
        try {
            context.unregisterReceiver(themeReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void setupAdapter() {
        // Rebuilds only when a reload is pending; other calls leave the existing grid as is.
        if (needsReload) {
            loadThemes();
            if (themeAdapter != null) {
                // The old adapter is destroyed before a new one replaces it.
                themeAdapter.destroy();
            }
            themeAdapter = new ThemeGridAdapter(this, context, themes);
            // Two vertical columns of staggered-height cells.
            StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.addItemDecoration(themeAdapter.itemDecoration);
            recyclerView.setAdapter(themeAdapter);
            needsReload = false;
        }
        Activity launcher = (Activity) context;
    }

    @Override
    public final void onHide() {
        Activity apps = (Activity) context;
    }

    @Override
    public final void refresh() {
        loadThemes();
        if (themeAdapter != null) {
            themeAdapter.notifyDataSetChanged();
        }
    }

    public final void dismissDialog() {
        // Dismisses only a dialog that is still showing, then redraws the grid so applied marks
        // update.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (themeAdapter != null) {
            themeAdapter.notifyDataSetChanged();
        }
    }

    public ThemeProgressDialog progressDialog;

    public final void applyTheme(final int position) {
        // position is an index into the reversed list the adapter shows.
        ThemeData2 theme = (ThemeData2) themes.get(position);
        if (theme.applied) {
            return;
        }
        progressDialog = new ThemeProgressDialog(context, R.style.ProgressDialogStyle2);
        progressDialog.layoutRes = R.layout.view_progress_bar;
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(true);
        final Window window = progressDialog.getWindow();
        if (window != null) {
            window.getAttributes().gravity = Gravity.CENTER;
        }
        progressDialog.show();
        if (theme.zipTheme) {
            // Converts the stored pre-reverse position of the old theme back to a list index: with
            // 10 entries and appliedTheme stored at 3, the old entry is at 10 - 1 - 3 = 6. If
            // appliedTheme has no index entry, index 1 is used instead.
            int currentIndex = themeIndex.get(appliedTheme) == null ? DEFAULT_INDEX + 1 : themes.size() - 1 - (int) themeIndex.get(appliedTheme);
            ThemeData2 themeData = (ThemeData2) themes.get(currentIndex);
            // The old entry loses its mark before the new one gains it, so exactly these two flags
            // change.
            themeData.applied = false;
            appliedTheme = theme.packageName;
            theme.applied = true;
            // strip the "com.welrovan.theme." prefix
            String themeFileName = appliedTheme.substring(19);
            // setPackage sends this broadcast only to the launcher package, with the bare theme
            // name and the full package in the extras.
            Intent intent = new Intent("com.welrovan.os14.launcher.ACTION_APPLY_THEME");
            intent.putExtra("EXTRA_THEME_FILE_NAME", themeFileName);
            intent.putExtra("EXTRA_THEME_PKG", theme.packageName);
            intent.putExtra("EXTRA_THEME_NAME", theme.name);
            intent.setPackage("com.welrovan.os14.launcher");
            context.sendBroadcast(intent);
            // Spaces are removed from the display name to form the folder: "Black color" gives
            // themeDir + "Blackcolor/wallpaper.jpg".
            String fileName = theme.name.replace(" ", "");
            fileName = fileName.trim();
            fileName = ThemeStore.themeDir + fileName + "/wallpaper.jpg";
            if (ThemeStore.fileExists(fileName)) {
                // The wallpaper work runs on a background task, leaving the dialog up for it.
                BackgroundTaskRunner.execute(new SwitchRunnable2(29, this, fileName));
            } else {
                // Without a wallpaper file there is nothing more to wait for, so the dialog closes
                // right away.
                dismissDialog();
            }
        } else {
            // Non-zip themes are applied by a runnable posted 100 ms later on this view's queue.
            postDelayed(new ApplyDelayRunnable(this, position, 1), 100);
        }
    }

    /**
     * appliedTheme may hold either the full package or the bare theme name. With "Neon", both
     * "Neon" and "com.welrovan.theme.Neon" match.
     */
    public final boolean isApplied(String pkg) {
        return TextUtils.equals(pkg, appliedTheme) || TextUtils.equals(pkg, "com.welrovan.theme." + appliedTheme);
    }

    public final void loadThemes() {
        // The same list and map objects are reused, so an adapter already holding them sees the
        // new contents after notifyDataSetChanged.
        if (themes != null) {
            themes.clear();
        } else {
            themes = new ArrayList();
        }
        if (themeIndex == null) {
            themeIndex = new HashMap();
        } else {
            themeIndex.clear();
        }
        String themeJson = null;
        try {
            // Any failure leaves the JSON null, so only the built-in entries get listed.
            themeJson = ThemeConfigService.getThemeJson();
        } catch (Exception e) {

        }
        final Context context = this.context;
        if (themeJson != null) {
            // Parsed entries collect here first so they can be sorted before going into themes.
            ArrayList themeInfo = new ArrayList();

            try {
                // A JSON error stops the loop at that entry, and entries parsed before it are
                // still sorted and listed. Every key but "themes" is optional.
                final JSONArray themesArray = new JSONObject(themeJson).getJSONArray("themes");
                for (int i = 0; i < themesArray.length(); ++i) {
                    JSONObject jsonObject = themesArray.getJSONObject(i);
                    ThemeData2 cn = new ThemeData2();
                    ArrayList categoryNames = cn.categoryNames;
                    ArrayList previewUrls = cn.previewUrls;
                    ArrayList previewUrlsForNine = cn.tallPreviewUrls;
                    cn.name = jsonObject.optString("theme_name");
                    cn.themePath = ThemeStore.themeDir;
                    cn.themeId = jsonObject.optInt("theme_id");
                    cn.likeCount = jsonObject.optInt("theme_like");
                    previewUrls.clear();
                    JSONArray jsonArrayPreview = jsonObject.optJSONArray("theme_preview");
                    if (jsonArrayPreview != null) {
                        for (int k = 0; k < jsonArrayPreview.length(); ++k) {
                            final String use = jsonArrayPreview.getString(k);
                            // Uri.encode percent-encodes every character except letters, digits,
                            // its own safe set and the listed ones, so a space becomes %20 while
                            // slashes, colons, query marks and existing % escapes are kept.
                            previewUrls.add(Uri.encode(use, "-![.:/,%?&=]"));
                        }
                    }

                    JSONArray jsonArrayPreviewNine = jsonObject.optJSONArray("theme_preview_9-19");
                    if (jsonArrayPreviewNine != null) {
                        for (int k = 0; k < jsonArrayPreviewNine.length(); ++k) {
                            final String use = jsonArrayPreviewNine.getString(k);
                            previewUrlsForNine.add(Uri.encode(use, "-![.:/,%?&=]"));
                        }
                    }
                    // The first 9-19 preview wins; the first regular preview is only a fallback,
                    // and with neither, previewUrl stays unset.
                    if (CollectionUtils.isNotEmpty(previewUrlsForNine)) {
                        cn.previewUrl = (String) previewUrlsForNine.get(0);
                    } else if (CollectionUtils.isNotEmpty(previewUrls)) {
                        cn.previewUrl = (String) previewUrls.get(0);
                    }
                    categoryNames.clear();

                    JSONArray jsonArrayCategoryName = jsonObject.optJSONArray("category_name");
                    for (int k = 0; jsonArrayCategoryName != null && k < jsonArrayCategoryName.length(); ++k) {
                        String categoryName = jsonArrayCategoryName.getString(k);
                        categoryNames.add(categoryName);
                    }
                    if (categoryNames != null && !categoryNames.isEmpty()) {
                        // The first category listed becomes the entry's main category.
                        cn.category = (String) categoryNames.get(0);
                    }
                    cn.zipUrl = jsonObject.optString("zip_url");
                    cn.zipTheme = true;
                    // The package name is the prefix plus the theme name, so cutting the
                    // 19-character prefix below gives the name back: "com.welrovan.theme.Neon"
                    // becomes "Neon", the file looked up in themePath.
                    cn.packageName = "com.welrovan.theme." + cn.name;
                    cn.applied = isApplied(cn.packageName);
                    // Like state is looked up by the display name, not by the package.
                    cn.likeState = ThemeDefaults.getLikeState(context, cn.name);

                    String themeApkFileName = cn.packageName.substring(19);
                    // For "Neon", this checks themeDir + "Neon".
                    final File file = new File(cn.themePath + themeApkFileName);
                    // Entries whose file is missing on this device are left out of the list.
                    if (file.exists()) {
                        cn.lastModified = file.lastModified();
                        themeInfo.add(cn);
                    } else {
                        // before Android Q, also look for the theme in the SD card theme folder
                        if (!Utilities.ATLEAST_Q) {
                            try {
                                // themePath is swapped for the SD card path, so the entry records
                                // the folder where the file was found.
                                cn.themePath = FileUtil.getSDCardThemePath();
                                final File esFile = new File(cn.themePath + themeApkFileName);
                                if (esFile.exists()) {
                                    cn.lastModified = esFile.lastModified();
                                    themeInfo.add(cn);
                                }
                            } catch (Exception e) {

                            }
                        }
                    }
                }
            } catch (Exception e) {
            }
            try {
                // After sorting, each entry's index is its position in themes before the built-ins
                // are appended.
                Collections.sort(themeInfo, new ThemeSortComparator(11));
                for (int i = 0; i < themeInfo.size(); ++i) {
                    // themes is empty when this loop starts, so the stored index equals i.
                    themeIndex.put (((ThemeData2) themeInfo.get(i)).packageName, themes.size());
                    ThemeData2 pack = (ThemeData2) themeInfo.get(i);
                    themes.add(pack);
                }
                themeInfo.clear();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The native entry is appended in every case, even with no JSON.
        final ThemeData2 native_android = new ThemeData2();
        native_android.name = context.getString(R.string.theme_default);
        native_android.packageName = "native";
        native_android.previewResName = "theme_preview_native";
        native_android.applied = isApplied(native_android.packageName);
        native_android.position = themes.size();
        themes.add(native_android);
        themeIndex.put(native_android.packageName, native_android.position);

        ThemeData2 cn = new ThemeData2();
        cn.name = context.getString(R.string.ex_liuhai_theme);
        // The launcher model picks the package and preview of the second fixed entry; unknown
        // models use the same androidL entry as the normal ones.
        String launcherModel = SettingData.getLauncherModel(context);
        switch (launcherModel) {
            case "launcher_model_normal_heart":
            case "launcher_model_normal_circle":
            default:
                cn.packageName = "com.welrovan.os14.launcher.androidL";
                cn.previewResName = "theme_preview_android_n";
                break;
            case "launcher_model_normal":
                cn.packageName = "com.welrovan.os14.launcher.androidL";
                cn.previewResName = "theme_preview_android_n";
                break;
            case "launcher_model_ios":
                cn.packageName = "com.welrovan.os14.launcher.ios";
                cn.previewResName = "theme_preview_ios";
                if (Utilities.IS_OS14_LAUNCHER) {
                    cn.name = "Texture";
                    cn.builtIn = true;
                }
                break;
            case "launcher_model_s10":
                cn.packageName = "com.welrovan.os14.launcher.s8.unity";
                cn.previewResName = "theme_preview_s8_unity";
                break;
        }
        cn.applied = isApplied(cn.packageName);
        cn.position = themes.size();
        themes.add(cn);
        themeIndex.put(cn.packageName, cn.position);

        // Five more built-in zip themes are added only in the OS14 launcher build.
        if (Utilities.IS_OS14_LAUNCHER) {
            cn = new ThemeData2();
            cn.name = "Gradient";
            cn.packageName = "com.welrovan.theme.Gradient";
            cn.previewResName = "wallpaper_internal_preview_4";
            cn.applied = isApplied(cn.packageName);
            cn.position = themes.size();
            cn.zipTheme = true;
            cn.builtIn = true;
            themes.add(cn);
            themeIndex.put(cn.packageName, cn.position);

            cn = new ThemeData2();
            cn.name = "Green";
            cn.packageName = "com.welrovan.theme.Green";
            cn.previewResName = "wallpaper_internal_preview_9";
            cn.applied = isApplied(cn.packageName);
            cn.position = themes.size();
            cn.zipTheme = true;
            cn.builtIn = true;
            themes.add(cn);
            themeIndex.put(cn.packageName, cn.position);

            cn = new ThemeData2();
            cn.name = "Black color";
            cn.packageName = "com.welrovan.theme.Black color";
            cn.previewResName = "wallpaper_internal_preview_5";
            cn.applied = isApplied(cn.packageName);
            cn.position = themes.size();
            cn.zipTheme = true;
            cn.builtIn = true;
            themes.add(cn);
            themeIndex.put(cn.packageName, cn.position);

            cn = new ThemeData2();
            cn.name = "Transparent";
            cn.packageName = "com.welrovan.theme.Transparent";
            cn.previewResName = "wallpaper_internal_preview_10";
            cn.applied = isApplied(cn.packageName);
            cn.position = themes.size();
            cn.zipTheme = true;
            cn.builtIn = true;
            themes.add(cn);
            themeIndex.put(cn.packageName, cn.position);

            cn = new ThemeData2();
            cn.name = "Neon";
            cn.packageName = "com.welrovan.theme.Neon";
            cn.previewResName = "wallpaper_internal_preview_6";
            cn.applied = isApplied(cn.packageName);
            cn.position = themes.size();
            cn.zipTheme = true;
            cn.builtIn = true;
            themes.add(cn);
            themeIndex.put(cn.packageName, cn.position);
        }
        // Reversal puts the last-added entries first: with 3 downloaded themes, native at 3, the
        // model entry at 4 and five built-ins at 5 to 9, Neon ends at index 0, native at 6 and the
        // first sorted download at 9.
        Collections.reverse(themes);
    }

    @Override
    public void setApply(String pkg) {
        appliedTheme = pkg;
        // A null package falls back to this app's package name, which then takes part in the
        // applied checks.
        if (appliedTheme == null) {
            appliedTheme = context.getPackageName();
        }
        super.setApply(pkg);
    }
}
