package com.welrovan.theme.store.config;

import java.io.File;
import java.io.IOException;

import unnamed.FileUtils;
import unnamed.ThemeStore;

/**
 * The theme store's config: a JSON object whose "themes" array lists the store's themes (name,
 * id, likes, previews, categories, zip URL), kept as the file CONFIG_NAME in the theme folder
 * once the store has fetched it.
 */
public final class ThemeConfigService {
    public static final String CONFIG_NAME = "theme_config.json";

    private ThemeConfigService() {
    }

    /** The config text; throws when the store has not saved one yet. */
    public static String readConfig() throws IOException {
        String text = FileUtils.readText(new File(ThemeStore.themeDir, CONFIG_NAME));
        if (text == null) {
            throw new IOException("no " + CONFIG_NAME);
        }
        return text;
    }

    public static String getThemeJson() throws IOException {
        return readConfig();
    }

    public static String getConfigJson() throws IOException {
        return readConfig();
    }
}
