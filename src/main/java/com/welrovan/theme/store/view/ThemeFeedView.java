/*
 * Builds the themes card in code: a "more" label above a horizontal RecyclerView whose adapter
 * shows each string of the public themes list as one text row. Callers fill themes directly and
 * then call refresh. refresh tells the adapter the whole set changed and redraws the card; rows
 * added without that call are not shown.
 */
package com.welrovan.theme.store.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.os14.launcher.R;

import java.util.ArrayList;

import unnamed.ClickRouter;

/**
 * The themes card of the store's home page: the names of its themes in a row; its "more" button
 * opens the theme tab.
 */
public class ThemeFeedView extends LinearLayout {
    /**
     * This list is public and is read by position in onBindViewHolder and getItemCount, so its
     * size and the notify calls must stay in step.
     */
    public final ArrayList<String> themes = new ArrayList<>();
    public final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(themes.get(position));
        }

        @Override
        public int getItemCount() {
            return themes.size();
        }
    };

    public ThemeFeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TextView more = new TextView(context);
        more.setText(R.string.store_more);
        more.setOnClickListener(new ClickRouter(22, this));
        addView(more);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        list.setAdapter(adapter);
        addView(list);
    }

    /** Redraws the card once its themes have come (BranchingContinuation id 5). */
    public static void refresh(ThemeFeedView view) {
        // notifyDataSetChanged rebinds every row, because changes are not tracked item by item.
        view.adapter.notifyDataSetChanged();
        view.invalidate();
    }
}
