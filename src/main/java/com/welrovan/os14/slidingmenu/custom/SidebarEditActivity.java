/*
 * Loads the saved item order from shared preferences and splits the default set into shown and
 * candidate lists. It lays out a done button above two stacked lists, one for each set. Both
 * adapters work on the activity's own lists. onPause writes the shown list back as one
 * semicolon-joined string, so the order on screen is the order kept.
 */
package com.welrovan.os14.slidingmenu.custom;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.os14.launcher.R;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.ClickDispatcher;
import unnamed.SidebarItemAdapter;

/**
 * Edits which items the sidebar shows and in what order. The items shown are items (also named
 * currentItems) and the others candidateItems; the order is saved when the screen closes.
 * "isDark" asks for the dark look.
 */
public class SidebarEditActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 1101;
    /** How the sidebar is being edited: 0 while it is edited from the settings. */
    public static int sEditMode;

    private static final String PREFS = "sidebar_pref";
    private static final String KEY_ITEMS = "sidebar_items";
    private static final String DEFAULT_ITEMS = "search;weather;apps;contacts;notes;tools";

    public final ArrayList<String> items = new ArrayList<>();
    /**
     * currentItems is the same list object as items, not a copy, so a change made through either
     * name is seen by both and by the adapter.
     */
    public final ArrayList<String> currentItems = items;
    public final ArrayList<String> candidateItems = new ArrayList<>();
    public SidebarItemAdapter adapter;
    public SidebarItemAdapter currentAdapter;
    public SidebarItemAdapter candidateAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String saved = getSharedPreferences(PREFS, MODE_PRIVATE).getString(KEY_ITEMS, DEFAULT_ITEMS);
        if (!saved.isEmpty()) {
            // The empty check is needed because splitting an empty string gives one empty element,
            // which would show as a blank item.
            items.addAll(Arrays.asList(saved.split(";")));
        }
        // Candidates are the defaults not already shown: with "search;apps" saved, candidateItems
        // becomes weather, contacts, notes, tools. A saved item outside the defaults stays in
        // items but never becomes a candidate.
        for (String item : DEFAULT_ITEMS.split(";")) {
            if (!items.contains(item)) {
                candidateItems.add(item);
            }
        }
        adapter = new SidebarItemAdapter(this, items, true);
        currentAdapter = adapter;
        candidateAdapter = new SidebarItemAdapter(this, candidateItems, false);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        if (getIntent().getBooleanExtra("isDark", false)) {
            root.setBackgroundColor(0xFF202124);
        }
        Button close = new Button(this);
        close.setText(android.R.string.ok);
        close.setOnClickListener(new ClickDispatcher(9, this));
        root.addView(close);
        // Height 0 with weight 1 on each list makes the two lists share equally the height left
        // after the button and the label.
        root.addView(list(currentAdapter), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        TextView more = new TextView(this);
        more.setText(R.string.sidebar_more_items);
        root.addView(more);
        root.addView(list(candidateAdapter), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
    }

    private RecyclerView list(RecyclerView.Adapter listAdapter) {
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(listAdapter);
        return list;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This saves on every pause, not only on finishing, so leaving the screen in any way keeps
        // the current order; apply writes in the background.
        getSharedPreferences(PREFS, MODE_PRIVATE).edit().putString(KEY_ITEMS, TextUtils.join(";", items)).apply();
    }
}
