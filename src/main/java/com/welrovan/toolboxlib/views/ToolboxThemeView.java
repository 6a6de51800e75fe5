/*
 * A vertical list of the given theme items, with one text row for each that shows the item's theme
 * value. The adapter keeps the caller's list rather than a copy, so the caller must notify through
 * getAdapter() after changing it.
 */
package com.welrovan.toolboxlib.views;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import unnamed.SwitchClickListener2;
import unnamed.ThemeListItem;

/**
 * The toolbox's theme list; a tap returns the theme to the activity that asked for one, as the
 * "theme_item" extra of its result.
 */
public class ToolboxThemeView extends RecyclerView {
    public ToolboxThemeView(Context context, final List<ThemeListItem> items) {
        super(context);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new ViewHolder(new TextView(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                ThemeListItem item = items.get(position);
                ((TextView) holder.itemView).setText(String.valueOf(item.theme));
                // The listener gets this view, the row's position at bind time and the item. The
                // position is not refreshed if rows move without a rebind.
                holder.itemView.setOnClickListener(new SwitchClickListener2(ToolboxThemeView.this, position, item));
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
    }
}
