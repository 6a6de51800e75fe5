package com.welrovan.theme.store;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrovan.theme.store.config.ThemeConfigService;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The theme store's latest themes, one name a row: the themes of the store's config whose category
 * is "Latest". SuspendTask kind 9 loads them and shows them through ViewUpdateTask.
 */
public class ThemeLatestView extends LinearLayout {
    public ThemeLatestView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** The names of the config's latest themes; throws when the store has not saved a config. */
    public static List<String> loadLatestThemes(ThemeLatestView view) throws Exception {
        JSONArray themes = new JSONObject(ThemeConfigService.readConfig()).getJSONArray("themes");
        List<String> names = new ArrayList<>();
        for (int i = 0; i < themes.length(); i++) {
            JSONObject theme = themes.getJSONObject(i);
            JSONArray categories = theme.optJSONArray("category_name");
            boolean latest = false;
            for (int j = 0; categories != null && j < categories.length(); j++) {
                latest |= "Latest".equalsIgnoreCase(categories.optString(j));
            }
            if (latest) {
                names.add(theme.optString("theme_name"));
            }
        }
        return names;
    }

    public void showThemes(List<?> themes) {
        removeAllViews();
        for (Object theme : themes) {
            TextView name = new TextView(getContext());
            name.setText(String.valueOf(theme));
            addView(name);
        }
    }
}
