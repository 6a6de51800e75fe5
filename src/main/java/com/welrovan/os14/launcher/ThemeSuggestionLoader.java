/*
 * Runs one of three tasks picked by type. Type 0 builds suggestions for a Launcher: it parses the
 * theme store config into ThemeData2 records, skips themes whose file already exists and picks up
 * to four, then picks up to six recommended wallpapers. It stores both lists on the launcher,
 * copies name and preview pairs into ToolboxActivity's static lists and broadcasts a change intent
 * to the launcher package. Type 1 opens the launcher settings, and any other type opens the system
 * settings, each through the outer Launcher of the listener passed as target.
 */
package com.welrovan.os14.launcher;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;

import com.welrovan.os14.launcher.util.UIUtil;
import com.welrovan.theme.ThemeDefaults;
import com.welrovan.theme.store.config.ThemeConfigService;
import com.welrovan.theme.store.config.WpaperConfigService;
import com.welrovan.toolboxlib.ToolboxActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.WallpaperListItem;
import unnamed.WallpaperData;
import unnamed.ListUtils;
import unnamed.SortComparator;
import unnamed.WallpaperStore;
import unnamed.ThemeStore;
import unnamed.ThemeData2;
import unnamed.ThemeListItem;

public final class ThemeSuggestionLoader implements Runnable {
    /**
     * 0 builds suggestions, 1 opens launcher settings, and anything else opens system settings;
     * the target must have the matching type.
     */
    public final int type;
    public final Object target;

    public ThemeSuggestionLoader(int i, Object target) {
        this.type = i;
        this.target = target;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                Launcher launcher = (Launcher) target;
                BitmapDrawable backgroundIconBelow = Launcher.sBackgroundIconBelow;
                String configName = ThemeConfigService.CONFIG_NAME;
                ArrayList<ThemeData2> suggestedThemes = new ArrayList<>();
                String config = null;
                // A failed read leaves config null, so no themes are suggested and an empty list
                // is stored on the launcher.
                try {
                    config = ThemeConfigService.readConfig();
                } catch (Exception unused) {
                }
                if (config != null) {
                    List<ThemeData2> themes = new ArrayList<>();
                    try {
                        // A required field that is missing, such as category_name or tag_category
                        // read with getJSONArray, throws out of this whole block, so
                        // suggestedThemes stays empty. Optional fields use the opt methods and
                        // fall back to their defaults.
                        JSONArray themeArray = new JSONObject(config).getJSONArray("themes");
                        for (int index = 0; index < themeArray.length(); index++) {
                            JSONObject themeJson = themeArray.getJSONObject(index);
                            ThemeData2 themeData2 = new ThemeData2();
                            ArrayList tagCategories = themeData2.tagCategories;
                            ArrayList categoryNames = themeData2.categoryNames;
                            ArrayList previewUrls = themeData2.previewUrls;
                            ArrayList tallPreviewUrls = themeData2.tallPreviewUrls;
                            themeData2.themeName = themeJson.optString("theme_name");
                            themeData2.filePath = ThemeStore.themePath;
                            themeData2.themeId = themeJson.optInt("theme_id");
                            themeData2.likeCount = themeJson.optInt("theme_like");
                            themeData2.zipSize = themeJson.optDouble("zip_size");
                            themeData2.isPrime = themeJson.optInt("prime_tag") == 1;
                            // Clearing makes sure each list starts empty before it is filled from
                            // this theme's JSON.
                            previewUrls.clear();
                            JSONArray previewArray = themeJson.optJSONArray("theme_preview");
                            if (previewArray != null) {
                                for (int j = 0; j < previewArray.length(); j++) {
                                    String string = previewArray.getString(j);
                                    int marker = ThemeDefaults.INIT_MARKER;
                                    // Percent-encodes the URL but keeps the characters in the
                                    // allow string, such as colon, slash, question mark,
                                    // ampersand, equals and percent, unchanged, so URL separators
                                    // and already-encoded sequences survive.
                                    previewUrls.add(Uri.encode(string, "-![.:/,%?&=]"));
                                }
                            }
                            JSONArray tallPreviewArray = themeJson.optJSONArray("theme_preview_9-19");
                            if (tallPreviewArray != null) {
                                for (int j = 0; j < tallPreviewArray.length(); j++) {
                                    String string2 = tallPreviewArray.getString(j);
                                    int marker = ThemeDefaults.INIT_MARKER;
                                    tallPreviewUrls.add(Uri.encode(string2, "-![.:/,%?&=]"));
                                }
                            }
                            // Prefers the first tall preview as the single preview URL and falls
                            // back to the first regular preview; with neither, previewUrl keeps
                            // its default.
                            if (ListUtils.isNotEmpty(tallPreviewUrls)) {
                                themeData2.previewUrl = (String) tallPreviewUrls.get(0);
                            } else if (ListUtils.isNotEmpty(previewUrls)) {
                                themeData2.previewUrl = (String) previewUrls.get(0);
                            }
                            categoryNames.clear();
                            JSONArray categoryArray = themeJson.getJSONArray("category_name");
                            for (int j = 0; j < categoryArray.length(); j++) {
                                categoryNames.add(categoryArray.getString(j));
                            }
                            if (ListUtils.isNotEmpty(categoryNames)) {
                                themeData2.category = (String) categoryNames.get(0);
                            }
                            tagCategories.clear();
                            JSONArray tagArray = themeJson.getJSONArray("tag_category");
                            for (int j = 0; j < tagArray.length(); j++) {
                                tagCategories.add(tagArray.getString(j));
                            }
                            String zipUrl = themeJson.optString("zip_url");
                            int marker = ThemeDefaults.INIT_MARKER;
                            themeData2.zipUrl = Uri.encode(zipUrl, "-![.:/,%?&=]");
                            themeData2.isOnline = true;
                            // The prefix "com.welrovan.theme." is 19 characters long, so
                            // substring(19) gives back themeName. For example, "Ocean" becomes
                            // "com.welrovan.theme.Ocean", and the file checked is themePath +
                            // "Ocean".
                            themeData2.packageName = "com.welrovan.theme." + themeData2.themeName;
                            // Only suggest themes that are not already on the device
                            if (!new File(themeData2.filePath + themeData2.packageName.substring(19)).exists()) {
                                // The position is the theme's index in the config array, and
                                // skipped themes count toward it.
                                themeData2.position = index;
                                themes.add(themeData2);
                            }
                        }
                        // Takes the first theme, in config order, whose first category is Latest
                        // in any letter case as the first suggestion.
                        Iterator it = themes.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            ThemeData2 theme = (ThemeData2) it.next();
                            if ("Latest".equalsIgnoreCase(theme.category)) {
                                suggestedThemes.add(theme);
                                break;
                            }
                        }
                        // Sorts with SortComparator(18), then shuffles only the first five, so the
                        // remaining picks come at random from the top five of that order. For
                        // example, with eight themes and a Latest theme already chosen, up to
                        // three more are taken from the shuffled five, skipping the Latest theme
                        // if it is among them, for at most four.
                        Collections.sort(themes, new SortComparator(18));
                        List<ThemeData2> subList = themes.subList(0, Math.min(5, themes.size()));
                        Collections.shuffle(subList);
                        for (int j = 0; j < subList.size() && suggestedThemes.size() < 4; j++) {
                            if (!suggestedThemes.contains(subList.get(j))) {
                                suggestedThemes.add(subList.get(j));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Stored even when empty, which clears suggestions from any earlier run.
                launcher.suggestThemeDataBeans = suggestedThemes;
                int wallpaperMarker = WpaperConfigService.INIT_MARKER;
                ArrayList<WallpaperData> suggestedWallpapers = new ArrayList<>();
                // A null or empty wallpaper config leaves the wallpaper suggestions empty.
                String wallpaperConfig = WallpaperStore.readConfig();
                if (!TextUtils.isEmpty(wallpaperConfig)) {
                    List<WallpaperData> wallpapers = new ArrayList<>(WallpaperStore.parseWallpapers(wallpaperConfig));
                    Iterator<WallpaperData> it2 = wallpapers.iterator();
                    while (it2.hasNext()) {
                        if (!it2.next().recommended) {
                            it2.remove();
                        }
                    }
                    // Shuffles after dropping entries that are not recommended and takes at most
                    // six; with four recommended wallpapers, all four are used in random order.
                    Collections.shuffle(wallpapers);
                    for (int j = 0; j < wallpapers.size() && j < 6; j++) {
                        suggestedWallpapers.add(wallpapers.get(j));
                    }
                }
                launcher.suggestWallpaperBeans = suggestedWallpapers;
                // Reduces each suggestion to the name and preview URL pair that the toolbox lists
                // hold.
                ArrayList themeItems = new ArrayList();
                Iterator<ThemeData2> it3 = launcher.suggestThemeDataBeans.iterator();
                while (it3.hasNext()) {
                    ThemeData2 next = it3.next();
                    boolean atLeastU = Utilities.ATLEAST_U;
                    themeItems.add(new ThemeListItem(next.themeName, next.previewUrl));
                }
                ArrayList wallpaperItems = new ArrayList();
                for (WallpaperData wallpaperData : launcher.suggestWallpaperBeans) {
                    wallpaperItems.add(new WallpaperListItem(wallpaperData.name, wallpaperData.previewUrl));
                }
                // Clearing and then refilling the shared static lists replaces the previous
                // suggestions before the broadcast tells receivers to reload them.
                ToolboxActivity.themeItems.clear();
                ToolboxActivity.themeItems.addAll(themeItems);
                ToolboxActivity.wallpaperItems.clear();
                ToolboxActivity.wallpaperItems.addAll(wallpaperItems);
                Intent intent = new Intent("theme_wallpaper_items_change");
                // Limits delivery of the broadcast to receivers in that package.
                intent.setPackage("com.welrovan.os14.launcher");
                launcher.sendBroadcast(intent);
                return;
            case 1:
                // Case 1 expects a settings-menu listener and opens settings through its outer
                // Launcher.
                LauncherSetting.startLauncherSetting(((Launcher$LauncherSettingsMenuListener) target).this$0);
                return;
            default:
                // Any other type expects a system-settings listener whose outer instance is a
                // Launcher.
                UIUtil.startSystemSettings((Launcher) ((Launcher$SystemSettingsMenuListener) target).this$0);
                return;
        }
    }
}
