/*
 * Shows the style names as a single-choice list with the stored style checked; a tap stores that
 * style's value and finishes the screen.
 */
package com.welrovan.os14.launcher;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.Arrays;

/**
 * Picks the style of the desktop's search bar. The pick is stored under "pref_search_bar_style"
 * and the screen closes with RESULT_OK.
 */
public class SearchStyleActivity extends BaseThemeActivity {
    static final String KEY_SEARCH_BAR_STYLE = "pref_search_bar_style";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list shows search_bar_style_entries but a tap stores search_bar_style_values at the
        // same position, so both arrays must hold the same styles in the same order.
        final String[] values = getResources().getStringArray(R.array.search_bar_style_values);
        ListView list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice,
                getResources().getStringArray(R.array.search_bar_style_entries)));
        String current = PreferenceManager.getDefaultSharedPreferences(this)
                .getString(KEY_SEARCH_BAR_STYLE, values[0]);
        // A stored value not among the values gives -1, and then no row is checked.
        int checked = Arrays.asList(values).indexOf(current);
        if (checked >= 0) {
            list.setItemChecked(checked, true);
        }
        list.setOnItemClickListener((parent, view, position, id) -> {
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putString(KEY_SEARCH_BAR_STYLE, values[position]).apply();
            setResult(RESULT_OK);
            finish();
        });
        setContentView(list);
    }
}
