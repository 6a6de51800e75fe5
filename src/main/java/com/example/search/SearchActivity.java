/*
 * Builds its views in code through Binding, wires the adapters and the search box in onCreate, and
 * switches panels on each text change. Each change clears and refills two result lists. One holds
 * launcher apps, read once and cached in apps, matched by title. The other holds files found by a
 * recursive walk of shared storage. Both match the trimmed, lowercased text as a substring. The
 * keyboard's search action and the hot words hand their text to any web search activity through
 * ACTION_WEB_SEARCH.
 */
package com.example.search;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.os14.launcher.AllAppsList;
import com.welrovan.os14.launcher.AppInfo;
import com.welrovan.os14.launcher.IconCache;
import com.welrovan.os14.launcher.LauncherAppState;
import com.welrovan.os14.launcher.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import unnamed.AppSuggestionAdapter;
import unnamed.FileResult;
import unnamed.FileResultAdapter;
import unnamed.SearchHolder;
import unnamed.SearchResultsHolder;
import unnamed.SiteParser;
import unnamed.UiRunnable;

/**
 * The search screen: a search box that searches the web, the popular searches ("hot words") and
 * the top sites. While text is typed the hot words and top sites give way to the result panel:
 * the apps and the files whose names hold the text, which a tap opens.
 */
public class SearchActivity extends Activity {
    /**
     * Caps fileResults for the whole walk, not per folder: once 20 files are found, every level of
     * the recursion stops.
     */
    private static final int MAX_FILES = 20;
    /**
     * Folders are entered only while depth is below 4. The storage root is depth 0, so files four
     * folder levels below it are the deepest searched.
     */
    private static final int MAX_DEPTH = 4;

    /** The screen's views. */
    public static final class Binding {
        public final LinearLayout root;
        public final EditText searchInput;
        public final LinearLayout suggestionPanel;
        public final LinearLayout historyPanel;
        public final LinearLayout resultPanel;
        public final LinearLayout hotWordLayout;
        public final LinearLayout topSitesLayout;
        public final RecyclerView topSitesList;
        public final RecyclerView appResultList;
        public final RecyclerView fileResultList;

        /**
         * Nests the views in this order. root holds the search box, then suggestionPanel with the
         * horizontal hotWordLayout, then historyPanel with topSitesLayout and its four-column
         * grid, then resultPanel, hidden at first, with the app list above the file list.
         */
        Binding(Activity activity) {
            root = new LinearLayout(activity);
            root.setOrientation(LinearLayout.VERTICAL);
            searchInput = new EditText(activity);
            searchInput.setHint(R.string.search_hint);
            searchInput.setSingleLine(true);
            // Shows the keyboard's search action, which the editor-action listener set in onCreate
            // waits for.
            searchInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
            root.addView(searchInput);
            suggestionPanel = panel(activity, root);
            hotWordLayout = panel(activity, suggestionPanel);
            hotWordLayout.setOrientation(LinearLayout.HORIZONTAL);
            historyPanel = panel(activity, root);
            topSitesLayout = panel(activity, historyPanel);
            topSitesList = new RecyclerView(activity);
            topSitesList.setLayoutManager(new GridLayoutManager(activity, 4));
            topSitesLayout.addView(topSitesList);
            resultPanel = panel(activity, root);
            resultPanel.setVisibility(View.GONE);
            appResultList = list(activity, resultPanel);
            fileResultList = list(activity, resultPanel);
        }

        private static RecyclerView list(Activity activity, LinearLayout parent) {
            RecyclerView list = new RecyclerView(activity);
            list.setLayoutManager(new LinearLayoutManager(activity));
            parent.addView(list);
            return list;
        }

        /**
         * Adds a vertical panel to parent and returns it, so calls can chain panels into the tree.
         */
        private static LinearLayout panel(Activity activity, LinearLayout parent) {
            LinearLayout panel = new LinearLayout(activity);
            panel.setOrientation(LinearLayout.VERTICAL);
            parent.addView(panel);
            return panel;
        }
    }

    public Binding binding;
    /** The card names the card manager edits. */
    public ArrayList<String> cardList = new ArrayList<>();
    public ArrayList<SiteParser.Site> hotWords = new ArrayList<>();
    public ArrayList<SiteParser.Site> topSites = new ArrayList<>();
    public final SearchResultsHolder topSitesAdapter = new SearchResultsHolder();
    /** The files found for the text typed; FileResultAdapter lists them. */
    public final ArrayList<FileResult> fileResults = new ArrayList<>();
    public AppSuggestionAdapter appAdapter;
    private FileResultAdapter fileAdapter;
    /** The launcher's apps with their icons, read on the first search. */
    private ArrayList<AppInfo> apps;

    /** Opens the search screen from the launcher; it has no voice search and no transition to ask for. */
    public static void startSearch(Context context, boolean voice, boolean animate) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new Binding(this);
        binding.topSitesList.setAdapter(topSitesAdapter);
        appAdapter = new AppSuggestionAdapter(this);
        binding.appResultList.setAdapter(appAdapter);
        fileAdapter = new FileResultAdapter(new SearchHolder(this));
        binding.fileResultList.setAdapter(fileAdapter);
        // Only the search action is consumed; returning false for other actions leaves them to
        // default handling. The raw text is passed on, and blank text is filtered out in search.
        binding.searchInput.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(view.getText().toString());
                return true;
            }
            return false;
        });
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A box holding only spaces counts as typing: the result panel shows, but the
                // trimmed query is empty, so the panel stays blank.
                boolean typing = s.length() > 0;
                binding.suggestionPanel.setVisibility(typing ? View.GONE : View.VISIBLE);
                binding.historyPanel.setVisibility(typing ? View.GONE : View.VISIBLE);
                binding.resultPanel.setVisibility(typing ? View.VISIBLE : View.GONE);
                // Lowercased with the root locale so that matching does not change with the device
                // language.
                showResults(s.toString().trim().toLowerCase(Locale.ROOT));
            }
        });
        setContentView(binding.root);
        // View.post runs the runnable on the UI thread after onCreate returns, once the root is
        // attached to the window.
        binding.root.post(new UiRunnable(16, new SearchHolder(this)));
    }

    /** Shows the hot words as buttons that search for them. */
    public void showHotWords() {
        // Cleared first so that repeated calls replace the words rather than add to them.
        binding.hotWordLayout.removeAllViews();
        // 8dp in pixels; at density 3 this is 24.
        int pad = Math.round(8 * getResources().getDisplayMetrics().density);
        for (SiteParser.Site word : hotWords) {
            TextView view = new TextView(this);
            view.setText(word.title);
            view.setPadding(pad, pad, pad, pad);
            // Searches the word directly; the text in the search box is left as it is.
            view.setOnClickListener(v -> search(word.title));
            binding.hotWordLayout.addView(view);
        }
    }

    /**
     * Fills the result panel: the apps whose names hold the query, and the files of the shared
     * storage whose names do (up to MAX_FILES, MAX_DEPTH folders deep, hidden ones left out).
     */
    private void showResults(String query) {
        // Both lists are cleared before matching. An empty query therefore leaves them empty, and
        // the adapters, notified below, show nothing.
        appAdapter.items.clear();
        fileResults.clear();
        if (!query.isEmpty()) {
            // Built on the first non-empty query and reused afterwards; nothing in this class
            // resets apps.
            if (apps == null) {
                apps = new ArrayList<>();
                IconCache icons = LauncherAppState.getInstance(this).getIconCache();
                for (ResolveInfo info : AllAppsList.findActivitiesForPackage(this, null)) {
                    apps.add(new AppInfo(info, icons));
                }
            }
            for (AppInfo app : apps) {
                // Substring match on the lowercased title. For example, the query "map" matches
                // both "Maps" and "Roadmap".
                if (app.title.toString().toLowerCase(Locale.ROOT).contains(query)) {
                    appAdapter.items.add(app);
                }
            }
            // Starts the walk at the shared storage root, at depth 0.
            findFiles(Environment.getExternalStorageDirectory(), query, 0);
        }
        // Both adapters are notified even when nothing matched, so rows from the previous query
        // disappear.
        appAdapter.notifyDataSetChanged();
        fileAdapter.notifyDataSetChanged();
    }

    private void findFiles(File folder, String query, int depth) {
        File[] files = folder.listFiles();
        // listFiles gives null when the path cannot be listed; such folders are skipped.
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Checked before each entry, so after a nested call fills the list, the calling level
            // stops too.
            if (fileResults.size() >= MAX_FILES) {
                return;
            }
            // Skips hidden entries, including folders, so their contents are never searched.
            if (file.getName().startsWith(".")) {
                continue;
            }
            // Folders are only recursed into and never match by their own name; only files are
            // compared with the query.
            if (file.isDirectory()) {
                if (depth < MAX_DEPTH) {
                    findFiles(file, query, depth + 1);
                }
            } else if (file.getName().toLowerCase(Locale.ROOT).contains(query)) {
                fileResults.add(new FileResult(file));
            }
        }
    }

    private void search(String query) {
        // Blank text is ignored; any other text is sent untrimmed.
        if (query.trim().isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_WEB_SEARCH).putExtra(SearchManager.QUERY, query);
        // startActivity throws ActivityNotFoundException when nothing handles web search. That
        // failure is dropped, and the screen stays open.
        try {
            startActivity(intent);
        } catch (Exception ignored) {
        }
    }
}
