/*
 * Shows the user's installed themes in a two-column staggered grid, with a built-in native theme
 * always first. loadThemes rebuilds the shared themes list and positionMap from the theme config
 * JSON and keeps only themes whose folder exists under the theme directory. onShow and refresh
 * call it and then build or notify the adapter. init must run before release, because it creates
 * positionMap and registers the broadcast receiver that release unregisters. applyPackage, set
 * through setApply, decides which entry is marked applied on the next load.
 */
package com.welrovan.theme.store;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.welrovan.theme.store.config.ThemeConfigService;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DispatchReceiver;
import unnamed.ListUtils;
import unnamed.ThemeColorUtils;
import unnamed.ThemeData2;
import unnamed.ThemeListAdapter;
import unnamed.ThemeSortComparator;
import unnamed.ThemeStore;

public class MineThemeView extends TabView {
    public static final int DEFAULT_INDEX = 0;
    public final Context context;
    public RecyclerView themeList;
    public ArrayList themes;
    /**
     * Maps each listed theme's package name to its index in themes; it is rebuilt with the list on
     * every load, so the native theme always maps to 0.
     */
    public HashMap positionMap;
    public ThemeListAdapter themeAdapter;
    /**
     * Starts true so the first onShow loads themes and builds the adapter; onShow clears it
     * afterwards, and release clears it too.
     */
    public boolean needsRefresh = true;
    public boolean isLoading = false;
    public DispatchReceiver receiver;
    public ProgressDialog progressDialog;
    public ThemeData2 nativeTheme;
    /**
     * Package name of the applied theme, compared with each entry's package name during
     * loadThemes; while it is null, no entry is marked applied.
     */
    public String applyPackage;
    /** Set between the two passes of applying a theme: its wallpaper is already set. */
    public boolean wallpaperApplied;

    public MineThemeView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public MineThemeView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_my_themes, this, true);
    }

    @Override
    public final void init(Bundle bundle) {
        this.themeList = findViewById(R.id.theme_list);
        this.positionMap = new HashMap();
        this.receiver = new DispatchReceiver(15, this);
        // Registration failures are printed and swallowed, so the view still works, only without
        // these broadcasts.
        try {
            IntentFilter intentFilter = new IntentFilter("uninstall_theme");
            intentFilter.addAction(this.context.getPackageName() + ".ACTION_APPLY_THEME");
            ThemeColorUtils.registerReceiverCompat(this.context, this.receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void release() {
        this.needsRefresh = false;
        if (this.themeAdapter != null) {
            this.themeAdapter.release();
        }
        if (this.themes != null) {
            this.themes.clear();
        }
        this.positionMap.clear();
        // Unregistering a receiver that was never registered throws IllegalArgumentException, for
        // example when registration in init failed; it is caught here.
        try {
            this.context.unregisterReceiver(this.receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onShow() {
        // Only the first show, or a show after needsRefresh is set again, reloads and replaces the
        // adapter; other shows keep the existing grid.
        if (this.needsRefresh) {
            loadThemes();
            ThemeListAdapter themeListAdapter = this.themeAdapter;
            if (themeListAdapter != null) {
                // The previous adapter is released before it is replaced.
                themeListAdapter.release();
            }
            this.themeAdapter = new ThemeListAdapter(this.context, this.themes);
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            this.themeList.setLayoutManager(staggeredGridLayoutManager);
            this.themeList.setAdapter(this.themeAdapter);
            this.needsRefresh = false;
        }
    }

    @Override
    public final void onHide() {
    }

    @Override
    public void setApply(String str) {
        this.applyPackage = str;
        // A null package falls back to this app's own package name.
        if (this.applyPackage == null) {
            this.applyPackage = this.context.getPackageName();
        }
        super.setApply(str);
    }

    @Override
    public final void refresh() {
        // loadThemes refills the existing themes list in place, and onShow gave the adapter that
        // same list object, so notifying it is enough to show the new contents.
        loadThemes();
        if (this.themeAdapter != null) {
            this.themeAdapter.notifyDataSetChanged();
        }
    }

    public final void onThemeApplied() {
        // Dismissal and the toast happen only when a progress dialog has been set; the adapter is
        // notified either way, so the applied marker is redrawn.
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
            Toast.makeText(this.context, "Theme applied, go back to desktop to use", Toast.LENGTH_SHORT).show();
        }
        if (this.themeAdapter != null) {
            this.themeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Synchronized so two reloads cannot interleave clearing and filling the shared list and map.
     * A config that is missing, fails to load or fails to parse leaves a list that holds only the
     * native theme.
     */
    public final synchronized void loadThemes() {
        String configJson;

        if (this.themes != null) {
            this.themes.clear();
        } else {
            this.themes = new ArrayList();
        }
        if (this.positionMap == null) {
            this.positionMap = new HashMap();
        } else {
            this.positionMap.clear();
        }
        JSONObject config = null;
        JSONObject thirdPartyThemes;
        try {
            configJson = ThemeConfigService.getConfigJson();
        } catch (Exception e) {
            configJson = null;
        }
        if (configJson != null) {
            try {
                config = new JSONObject(configJson);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (config != null) {
            thirdPartyThemes = config.optJSONObject("third_party_themes");
        } else {
            thirdPartyThemes = null;
        }
        // The native theme always goes in at index 0 and is always installed; its thirdPartyState
        // is read from third_party_themes by package name, and optInt gives 0 when the key is
        // missing.
        this.nativeTheme = new ThemeData2();
        this.nativeTheme.name = this.context.getString(R.string.native_theme);
        this.nativeTheme.packageName = "com.oro.launcher.Native";
        this.nativeTheme.isApplied = TextUtils.equals("com.oro.launcher.Native", this.applyPackage);
        this.nativeTheme.installed = true;
        this.nativeTheme.position = this.themes.size();
        this.positionMap.put(this.nativeTheme.packageName, this.themes.size());
        if (thirdPartyThemes != null) {
            this.nativeTheme.thirdPartyState = thirdPartyThemes.optInt(this.nativeTheme.packageName);
        }
        this.themes.add(this.nativeTheme);
        // Sorted themes are appended only after the whole loop finishes. An exception inside it,
        // such as a missing "themes" array, leaves only the native theme.
        if (config != null) {
            ArrayList localThemes = new ArrayList();
            try {
                JSONArray themeArray = config.optJSONArray("themes");
                for (int i = 0; i < themeArray.length(); i++) {
                    JSONObject item = themeArray.optJSONObject(i);
                    ThemeData2 theme = new ThemeData2();
                    theme.name = item.optString("theme_name");
                    theme.dirPath = ThemeStore.themeDir;
                    theme.themeId = item.optInt("theme_id");
                    theme.likeCount = item.optInt("theme_like");
                    theme.previews.clear();
                    JSONArray previewArray = item.optJSONArray("theme_preview");
                    if (previewArray != null) {
                        for (int j = 0; j < previewArray.length(); j++) {
                            // Uri.encode leaves the listed characters untouched, so URL separators
                            // and existing %-escapes survive while a space, for example, becomes
                            // %20.
                            theme.previews.add(Uri.encode(previewArray.optString(j), "-![.:/,%?&=]"));
                        }
                    }
                    if (ListUtils.isNotEmpty(theme.previews)) {
                        theme.previewUrl = (String) theme.previews.get(0);
                    }
                    // When tall previews exist, the first of them replaces the regular preview as
                    // previewUrl.
                    JSONArray tallPreviewArray = item.optJSONArray("theme_preview_9-19");
                    if (tallPreviewArray != null) {
                        for (int j = 0; j < tallPreviewArray.length(); j++) {
                            theme.tallPreviews.add(Uri.encode(tallPreviewArray.optString(j), "-![.:/,%?&=]"));
                        }
                    }
                    if (ListUtils.isNotEmpty(theme.tallPreviews)) {
                        theme.previewUrl = (String) theme.tallPreviews.get(0);
                    }
                    theme.categories.clear();
                    JSONArray categoryArray = item.optJSONArray("category_name");
                    if (categoryArray != null) {
                        for (int j = 0; j < categoryArray.length(); j++) {
                            theme.categories.add(categoryArray.optString(j));
                        }
                    }
                    if (theme.categories != null && !theme.categories.isEmpty()) {
                        theme.category = (String) theme.categories.get(0);
                    }
                    theme.zipUrl = Uri.encode(item.optString("zip_url"), "-![.:/,%?&=]");
                    theme.installed = true;
                    // The package name comes from the theme name. For example, "Blue" gives
                    // "com.welrovan.theme.Blue", and the 19-character prefix strip below turns it
                    // back into the folder "Blue".
                    theme.packageName = "com.welrovan.theme." + theme.name;
                    theme.isApplied = TextUtils.equals(theme.packageName, this.applyPackage);
                    // Strip the "com.welrovan.theme." prefix to get the folder name
                    File file = new File(theme.dirPath + theme.packageName.substring(19));
                    // Only themes whose folder exists on disk are listed, and the folder's
                    // modification time is kept on the entry.
                    if (file.exists()) {
                        theme.lastModified = file.lastModified();
                        localThemes.add(theme);
                    }
                }
                Collections.sort(localThemes, new ThemeSortComparator(12));
                for (int i = 0; i < localThemes.size(); i++) {
                    // Sorted themes follow the native theme, so with two local themes the map
                    // holds the native package at 0 and the sorted ones at 1 and 2.
                    this.positionMap.put(((ThemeData2) localThemes.get(i)).packageName, this.themes.size());
                    this.themes.add(localThemes.get(i));
                }
                localThemes.clear();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
