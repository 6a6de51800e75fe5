package com.liveeffectlib.views;

import android.content.Context;
import android.widget.TextView;

import com.google.android.material.internal.FlowLayout;

import unnamed.SearchSuggestionHost;
import unnamed.ViewActionListener;

/**
 * Search suggestions (such as a wallpaper's tags) laid out left to right, breaking onto a new line
 * where a line is full; a tap on one searches for it through suggestionClickListener
 * (ViewActionListener kind 0).
 */
public class AutoLineBreakLayout extends FlowLayout {
    public SearchSuggestionHost suggestionClickListener;

    public AutoLineBreakLayout(Context context) {
        super(context);
    }

    /** Shows the words as the suggestions; null shows none. */
    public void setSuggestions(String[] words) {
        removeAllViews();
        if (words == null) {
            return;
        }
        int pad = Math.round(8 * getResources().getDisplayMetrics().density);
        for (String word : words) {
            TextView view = new TextView(getContext());
            view.setText(word);
            view.setPadding(pad, pad, pad, pad);
            view.setOnClickListener(new ViewActionListener(0, this, word));
            addView(view);
        }
    }
}
