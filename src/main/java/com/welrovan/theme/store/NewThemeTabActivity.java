/*
 * Builds the themes tab in code: a tag button over a list of themes, with an empty-state label
 * drawn over the list. onCreate reads the four tag groups from resources and the saved tag choice.
 * It then fills themeItems from installed apps and from theme folders, keeping only those that
 * match the chosen tags, and asks listHandler to show them. saveSelectedTabs stores the choice and
 * runs the same load-and-show sequence. A receiver listens, from onCreate to onDestroy, for the
 * broadcast ThemeDownloadActivity sends after a download succeeds.
 */
package com.welrovan.theme.store;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.os14.launcher.R;
import com.welrovan.theme.store.util.FlowLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import unnamed.DispatchReceiver;
import unnamed.SwitchClickListener;
import unnamed.SwitchMessageHandler;
import unnamed.ThemeColorUtils;
import unnamed.ThemeData2;
import unnamed.ThemeStore;

/**
 * The themes tab: the installed and downloaded themes, and a button that opens the tag picker.
 * The tags come in four groups; the chosen ones are kept in the "theme_selected_tabs" setting.
 * The list is reloaded when a theme finishes downloading.
 */
public class NewThemeTabActivity extends Activity {
    public static final int REQUEST_CODE = 1001;
    private static final String PREFS = "store_pref_file";
    /**
     * Holds the chosen tag names joined by commas, for example "dark,blue"; a missing or empty
     * value means no tag is chosen.
     */
    private static final String KEY_TABS = "theme_selected_tabs";

    public ViewGroup rootView;
    public RecyclerView themeListView;
    public View emptyView;
    /**
     * Filled by loadThemes and loadDownloadedThemes and read directly by the adapter, which keeps
     * no copy of its own.
     */
    public final ArrayList<ThemeData2> themeItems = new ArrayList<>();
    public RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    private final SwitchMessageHandler listHandler = new SwitchMessageHandler(4, this);
    /**
     * Each group is copied into a new ArrayList in onCreate, so changing a group leaves the
     * resource arrays untouched.
     */
    public ArrayList<String> topTabs;
    public ArrayList<String> bottomTabs;
    public ArrayList<String> leftTabs;
    public ArrayList<String> rightTabs;
    /** The chosen tags, by name. */
    public ArrayList<String> selectedTabs = new ArrayList<>();
    /** The position of the chosen tag in each group, or null. */
    public String selectedTop;
    public String selectedBottom;
    public String selectedLeft;
    public String selectedRight;
    private DispatchReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        topTabs = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.theme_tabs_top)));
        bottomTabs = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.theme_tabs_bottom)));
        leftTabs = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.theme_tabs_left)));
        rightTabs = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.theme_tabs_right)));
        // TextUtils.isEmpty covers both a missing key and an empty value; either leaves
        // selectedTabs empty, which matchesTabs takes as showing every theme.
        String saved = getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_TABS, "");
        if (!TextUtils.isEmpty(saved)) {
            selectedTabs.addAll(Arrays.asList(saved.split(",")));
        }
        FrameLayout root = new FrameLayout(this);
        rootView = root;
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        TextView tagsButton = new TextView(this);
        tagsButton.setText(R.string.theme_tabs_select);
        // 12 dp converted to pixels, for example 12 × 2.0 = 24 px on a density-2.0 screen; the
        // adapter's rows reuse the same value.
        int pad = Math.round(12 * getResources().getDisplayMetrics().density);
        tagsButton.setPadding(pad, pad, pad, pad);
        tagsButton.setOnClickListener(new SwitchClickListener(17, this));
        column.addView(tagsButton);
        themeListView = new RecyclerView(this);
        themeListView.setLayoutManager(new LinearLayoutManager(this));
        // Each row is a bare TextView holding the theme's name; the holder is an empty anonymous
        // subclass because RecyclerView.ViewHolder is abstract.
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView view = new TextView(parent.getContext());
                view.setPadding(pad, pad, pad, pad);
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(themeItems.get(position).name);
            }

            @Override
            public int getItemCount() {
                return themeItems.size();
            }
        };
        themeListView.setAdapter(adapter);
        // Height 0 with weight 1 makes the list take all the height left below the tag button.
        column.addView(themeListView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(column);
        // Added after the column, so the FrameLayout draws it above the list, centred.
        TextView empty = new TextView(this);
        empty.setText(R.string.theme_list_empty);
        empty.setTextColor(Color.GRAY);
        emptyView = empty;
        root.addView(empty, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        setContentView(root);
        // The action matches the one ThemeDownloadActivity.onDownloadSuccess broadcasts to this
        // package; RECEIVER_NOT_EXPORTED limits delivery to this app, and onDestroy unregisters
        // this same instance.
        receiver = new DispatchReceiver(16, this);
        ThemeColorUtils.registerReceiver(this, receiver,
                new IntentFilter(getPackageName() + ".action_theme_download_label"), Context.RECEIVER_NOT_EXPORTED);
        // The order matters: loadThemes clears the list, and loadDownloadedThemes only appends to
        // it.
        loadThemes();
        loadDownloadedThemes();
        showThemes();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    /** Lists the installed theme apps, those whose package starts with "com.welrovan.theme.". */
    public void loadThemes() {
        themeItems.clear();
        PackageManager pm = getPackageManager();
        // Flag 0 asks for basic info on each visible package; only packages with the theme prefix
        // that also match a chosen tag are kept.
        for (ApplicationInfo app : pm.getInstalledApplications(0)) {
            if (app.packageName.startsWith("com.welrovan.theme.") && matchesTabs(app.packageName)) {
                ThemeData2 theme = new ThemeData2();
                theme.packageName = app.packageName;
                theme.name = String.valueOf(pm.getApplicationLabel(app));
                themeItems.add(theme);
            }
        }
    }

    /** Adds the downloaded themes, the folders of the theme folder. */
    public void loadDownloadedThemes() {
        // The filter keeps directories only, so plain files in the theme folder are skipped;
        // listFiles returns null when the path is not a readable directory, and then nothing is
        // added.
        File[] folders = new File(ThemeStore.themeDir).listFiles(File::isDirectory);
        if (folders == null) {
            return;
        }
        for (File folder : folders) {
            // A package name is built from the folder so that tags match as they do for installed
            // apps: folder "ocean" gives "com.welrovan.theme.ocean" with the display name "ocean".
            String packageName = "com.welrovan.theme." + folder.getName();
            if (matchesTabs(packageName)) {
                ThemeData2 theme = new ThemeData2();
                theme.packageName = packageName;
                theme.name = folder.getName();
                themeItems.add(theme);
            }
        }
    }

    /** With tags chosen, a theme is listed when its package name mentions one of them. */
    private boolean matchesTabs(String packageName) {
        if (selectedTabs.isEmpty()) {
            return true;
        }
        for (String tab : selectedTabs) {
            // A case-insensitive substring test over the whole name: tag "Dark" matches
            // "com.welrovan.theme.darkblue", and a tag found in the shared prefix, such as
            // "theme", matches every theme.
            if (packageName.toLowerCase().contains(tab.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    /** Shows the list, or the empty view when there is no theme (message 7 of SwitchMessageHandler tag 4). */
    public void showThemes() {
        listHandler.sendEmptyMessage(7);
    }

    /** Keeps the chosen tags and reloads the list with them. */
    public void saveSelectedTabs() {
        SharedPreferences.Editor editor = getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
        // Joined with commas to match the split in onCreate; apply() writes in the background, and
        // the reload below uses the in-memory selectedTabs, not the stored value.
        editor.putString(KEY_TABS, TextUtils.join(",", selectedTabs)).apply();
        loadThemes();
        loadDownloadedThemes();
        showThemes();
    }

    /**
     * Fills the group's layout with one tag view per tag; the tag at the position given by
     * selected (a number, or null for none) starts selected. A tap selects or clears a tag.
     */
    public void fillTabs(ArrayList<String> tabs, FlowLayout layout, String selected) {
        // Clearing first means a second call for the same layout replaces its tags rather than
        // adding a second set.
        layout.removeAllViews();
        int pad = Math.round(8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < tabs.size(); i++) {
            TextView tag = new TextView(this);
            tag.setText(tabs.get(i));
            tag.setPadding(pad, pad / 2, pad, pad / 2);
            // selected holds a position as text: "2" selects only the third tag (i = 2), and null
            // selects none.
            tag.setSelected(selected != null && selected.equals(String.valueOf(i)));
            styleTag(tag);
            // A tap only flips this view's selected state and its colours; selectedTabs and the
            // selected* fields stay as they are.
            tag.setOnClickListener(v -> {
                v.setSelected(!v.isSelected());
                styleTag((TextView) v);
            });
            layout.addView(tag);
        }
    }

    /**
     * Colours follow isSelected(), so this must run after every change to the selected state, as
     * both callers do.
     */
    private static void styleTag(TextView tag) {
        tag.setBackgroundColor(tag.isSelected() ? Color.rgb(0, 122, 255) : Color.LTGRAY);
        tag.setTextColor(tag.isSelected() ? Color.WHITE : Color.BLACK);
    }
}
