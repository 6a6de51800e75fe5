/*
 * Reads the widget's saved app list, a JSON array of objects that each hold a position and a
 * flattened component name. Each component is placed at its position, and each app that still
 * resolves gets an icon in a four-column grid. init rebuilds the grid from scratch each time it
 * runs.
 */
package com.welrovan.os14.widget;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.AttributeSet;
import android.widget.GridLayout;
import android.widget.ImageView;

import org.json.JSONArray;
import org.json.JSONException;

import unnamed.DensityUtils;

/**
 * The free-style widget: the icons of the apps kept for it (SpanUtil.saveWidgetApps), in their
 * order, four to a row; a tap opens the app.
 */
public class FreeStyleWrapView extends OSBasicWidget {
    public final GridLayout apps;

    public FreeStyleWrapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        apps = new GridLayout(context);
        apps.setColumnCount(4);
        mWidgetContainer.addView(apps);
    }

    @Override
    public void init() {
        apps.removeAllViews();
        // The list is kept per widget id; with nothing saved, the default empty array gives an
        // empty grid.
        String saved = getContext().getSharedPreferences("widget_cfg_pref_name", Context.MODE_PRIVATE)
                .getString("pref_widget_apps_" + widgetId, "[]");
        // This is 56 dp in pixels; at density 2.0 each icon is 112 px.
        int size = Math.round(56 * getResources().getDisplayMetrics().density);
        ComponentName[] byPosition;
        try {
            JSONArray array = new JSONArray(saved);
            // Slots are indexed by saved position. Positions outside 0 to length minus 1 are
            // dropped, a repeated position keeps the later entry, and an unfilled slot stays null
            // and is skipped below.
            byPosition = new ComponentName[array.length()];
            for (int i = 0; i < array.length(); i++) {
                int position = array.getJSONObject(i).getInt("position");
                if (position >= 0 && position < byPosition.length) {
                    byPosition[position] = ComponentName.unflattenFromString(array.getJSONObject(i).getString("component"));
                }
            }
        } catch (JSONException e) {
            // On malformed JSON the grid stays empty, because it was cleared first.
            return;
        }
        for (ComponentName component : byPosition) {
            if (component == null) {
                continue;
            }
            ImageView icon = new ImageView(getContext());
            try {
                icon.setImageDrawable(getContext().getPackageManager().getActivityIcon(component));
            } catch (PackageManager.NameNotFoundException e) {
                continue; // an app that is gone is left out
            }
            icon.setOnClickListener(v -> DensityUtils.startActivitySafely(getContext(),
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setComponent(component)));
            apps.addView(icon, new GridLayout.LayoutParams(new android.view.ViewGroup.LayoutParams(size, size)));
        }
    }
}
