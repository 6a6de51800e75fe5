/*
 * Loads one category's themes off the main thread and lists their names. onCreate shows a loading
 * dialog, posts the time-out task on the list view, and starts a thread that runs load. The thread
 * hands its result to show through runOnUiThread. show fills the adapter and, when the result is
 * non-empty, cancels the time-out and closes the dialog.
 */
package com.welrovan.theme.store;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.welrovan.theme.store.config.ThemeConfigService;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import unnamed.TaskRunner;

/**
 * Lists the store's themes of one category (the "category" extra), read from the theme config.
 * If the list is still empty after ten seconds the loading dialog closes with a time-out message.
 */
public class ThemeEachCategoryActivity extends Activity {
    private static final long TIMEOUT_MILLIS = 10000;

    public Dialog loadingDialog;
    public ArrayList<ThemeDownloadActivity.ThemeInfo> themes = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private ListView listView;
    /**
     * Posted in onCreate and removed in show and onDestroy, so it runs only when ten seconds pass
     * with no theme.
     */
    private final TaskRunner timeout = new TaskRunner(28, this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The list is copied into a static field before the preview starts; rows are added in
            // the same order as themes, so position points to the same theme there.
            ThemePreviewActivity.themeList = new ArrayList<>(themes);
            startActivity(new Intent(this, ThemePreviewActivity.class).putExtra("position", position));
        });
        setContentView(listView);
        String category = getIntent().getStringExtra("category");
        loadingDialog = ProgressDialog.show(this, null, null, true, true);
        listView.postDelayed(timeout, TIMEOUT_MILLIS);
        new Thread(() -> {
            ArrayList<ThemeDownloadActivity.ThemeInfo> found = load(category);
            runOnUiThread(() -> show(found));
        }).start();
    }

    private static ArrayList<ThemeDownloadActivity.ThemeInfo> load(String category) {
        ArrayList<ThemeDownloadActivity.ThemeInfo> found = new ArrayList<>();
        try {
            JSONArray array = new JSONObject(ThemeConfigService.getConfigJson()).optJSONArray("themes");
            // A missing "themes" or "category_name" array is treated as empty. Category names must
            // match exactly, including case.
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                JSONArray categories = item.optJSONArray("category_name");
                boolean inCategory = false;
                for (int j = 0; categories != null && j < categories.length(); j++) {
                    inCategory |= categories.optString(j).equals(category);
                }
                if (inCategory) {
                    String name = item.optString("theme_name");
                    // For example, theme_name "ocean" gives "com.welrovan.theme.ocean", which
                    // ThemeDownloadActivity turns back into "ocean.zip". A missing zip_url gives
                    // null, which startDownload skips.
                    found.add(new ThemeDownloadActivity.ThemeInfo("com.welrovan.theme." + name, name,
                            item.optString("zip_url", null), item.optBoolean("is_prime")));
                }
            }
        } catch (Exception e) {
            // Any error, such as an unparsable config or a non-object entry, ends the scan; themes
            // found up to that point are still returned.
            e.printStackTrace();
        }
        return found;
    }

    private void show(ArrayList<ThemeDownloadActivity.ThemeInfo> found) {
        // The thread is never cancelled, so its result can arrive after the activity is closing;
        // it is dropped then.
        if (isFinishing()) {
            return;
        }
        themes = found;
        adapter.clear();
        for (ThemeDownloadActivity.ThemeInfo theme : found) {
            adapter.add(theme.name);
        }
        // An empty result keeps the dialog open and leaves the time-out pending.
        if (!found.isEmpty()) {
            listView.removeCallbacks(timeout);
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        listView.removeCallbacks(timeout);
        // Dismissed here as well, so no dialog window outlives the activity.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }
}
