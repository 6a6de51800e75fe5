/*
 * A grid of the given wallpaper items, three columns wide, with one text cell for each that shows
 * the item's wallpaper value. The adapter reads the caller's list directly, so changes to that
 * list need a notify call before they show.
 */
package com.welrovan.toolboxlib.views;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import unnamed.SwitchClickListener2;
import unnamed.WallpaperListItem;

/**
 * The toolbox's wallpaper list; a tap returns the wallpaper to the activity that asked for one,
 * as the "wallpaper_item" extra of its result.
 */
public class ToolboxWallpaperView extends RecyclerView {
    public ToolboxWallpaperView(Context context, final List<WallpaperListItem> items) {
        super(context);
        // Three columns: seven items, for example, fill rows of 3, 3 and 1.
        setLayoutManager(new GridLayoutManager(context, 3));
        setAdapter(new Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new ViewHolder(new TextView(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                WallpaperListItem item = items.get(position);
                ((TextView) holder.itemView).setText(String.valueOf(item.wallpaper));
                // A new listener is made for each bind and holds this row's item. Unlike the theme
                // list, it takes a number, then the item, then the view.
                holder.itemView.setOnClickListener(new SwitchClickListener2(13, item, ToolboxWallpaperView.this));
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
    }
}
