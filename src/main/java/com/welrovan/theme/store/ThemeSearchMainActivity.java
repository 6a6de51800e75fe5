/*
 * Builds the search screen in code and wraps its views in a ThemeSearchBinding, which listeners
 * reach through getBinding. Past queries are stored as one newline-joined string in shared
 * preferences. A search action trims the field; a non-empty query is saved, and the screen then
 * hides the history list, shows the results and shows the clear button. saveQuery reloads the
 * stored list, reorders and trims it, writes it back and redraws the history rows, so the rows on
 * screen follow what was just stored.
 */
package com.welrovan.theme.store;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.os14.launcher.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ClickActionListener;
import unnamed.ClickRouter;
import unnamed.SwitchClickListener2;
import unnamed.ThemeSearchBinding;

/**
 * The store's search screen: a query field, the queries searched before (a tap on one puts it
 * back in the field) and the results. Reading classInit makes sure the class is loaded before the
 * screen is started; DEFAULT_PAGE is the results page shown first.
 */
public class ThemeSearchMainActivity extends AppCompatActivity {
    public static final int classInit = 0;
    public static final int DEFAULT_PAGE = 0;
    private static final String PREF_FILE = "store_pref_file";
    private static final String KEY_HISTORY = "theme_search_history";
    private static final int MAX_HISTORY = 10;

    private ThemeSearchBinding binding;

    public ThemeSearchBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        ImageButton back = new ImageButton(this);
        back.setImageResource(R.drawable.store_search_back);
        back.setOnClickListener(new ClickRouter(24, this));
        bar.addView(back);
        EditText edit = new EditText(this);
        edit.setSingleLine(true);
        edit.setHint(R.string.theme_search_hint);
        edit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        bar.addView(edit, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        ImageButton clear = new ImageButton(this);
        clear.setImageResource(R.drawable.store_search_clear);
        clear.setVisibility(View.GONE);
        bar.addView(clear);
        root.addView(bar);
        LinearLayout history = new LinearLayout(this);
        history.setOrientation(LinearLayout.VERTICAL);
        root.addView(history);
        RecyclerView results = new RecyclerView(this);
        results.setVisibility(View.GONE);
        root.addView(results, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        // The binding must exist before showHistory runs at the end of onCreate and before any
        // listener fires, since both reach the views only through it.
        binding = new ThemeSearchBinding(root, edit, clear, history, results);

        clear.setOnClickListener(new ClickActionListener(28, this));
        edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String query = v.getText().toString().trim();
                // A blank or all-space query returns false: nothing is saved, and the action is
                // left to the field's default handling.
                if (query.isEmpty()) {
                    return false;
                }
                saveQuery(query);
                binding.clearButton.setVisibility(View.VISIBLE);
                binding.historyLayout.setVisibility(View.GONE);
                binding.searchResult.setVisibility(View.VISIBLE);
                return true;
            }
        });
        showHistory();
    }

    private List<String> loadHistory() {
        String saved = getSharedPreferences(PREF_FILE, MODE_PRIVATE).getString(KEY_HISTORY, "");
        // An empty stored string means no history, because splitting it would give one empty
        // entry. The copy into an ArrayList matters: Arrays.asList is fixed-size, and saveQuery
        // removes from and inserts into this list.
        return saved.isEmpty() ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(saved.split("\n")));
    }

    /** The newest query goes first; an older copy of it is dropped. */
    private void saveQuery(String query) {
        List<String> queries = loadHistory();
        // remove(Object) drops the first equal entry, so searching an existing query again moves
        // it to the front instead of storing it twice.
        queries.remove(query);
        queries.add(0, query);
        // Example: with 10 stored queries, a new one makes 11, and this loop drops the oldest,
        // leaving 10.
        while (queries.size() > MAX_HISTORY) {
            queries.remove(queries.size() - 1);
        }
        SharedPreferences.Editor editor = getSharedPreferences(PREF_FILE, MODE_PRIVATE).edit();
        editor.putString(KEY_HISTORY, TextUtils.join("\n", queries)).apply();
        showHistory();
    }

    private void showHistory() {
        // Clearing first keeps a redraw from stacking a second copy of every row.
        binding.historyLayout.removeAllViews();
        for (String query : loadHistory()) {
            TextView chip = new TextView(this);
            chip.setText(query);
            // 8 dp in pixels; at a density of 2.0 that is 16 px on each side.
            int padding = (int) (8 * getResources().getDisplayMetrics().density);
            chip.setPadding(padding, padding, padding, padding);
            chip.setOnClickListener(new SwitchClickListener2(9, this, chip));
            binding.historyLayout.addView(chip);
        }
    }
}
