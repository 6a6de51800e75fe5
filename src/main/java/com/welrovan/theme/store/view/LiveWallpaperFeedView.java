/*
 * Builds the live wallpapers card in code: a vertical stack with a "more" label on top, then an
 * empty-state label, then a horizontal RecyclerView. The adapter reads straight from
 * wallpaperItems, and callers reach that list through getWallpaperItems, so a caller fills the
 * list and then tells getAdapter() what changed before any rows appear. getBinding hands out the
 * empty view and the list so callers can switch between them, and nothing in this class changes
 * their visibility.
 */
package com.welrovan.theme.store.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.liveeffectlib.wallpaper.WallpaperItem;
import com.welrovan.os14.launcher.R;

import java.util.ArrayList;

import unnamed.ClickActionListener;
import unnamed.SwitchClickListener2;

/**
 * The live wallpapers card of the store's home page: a row of live wallpapers (a tap previews
 * one), an empty view shown until some are loaded, and a "more" button that opens the live
 * wallpaper tab.
 */
public class LiveWallpaperFeedView extends LinearLayout {
    /** The card's views. */
    public static final class Binding {
        public final View emptyView;
        public final RecyclerView list;

        Binding(View emptyView, RecyclerView list) {
            this.emptyView = emptyView;
            this.list = list;
        }
    }

    /**
     * This is the only copy of the items, and the adapter binds from it by position. It must not
     * change without a matching notify call on the adapter.
     */
    private final ArrayList<WallpaperItem> wallpaperItems = new ArrayList<>();
    private final RecyclerView.Adapter adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Each bind makes a new listener that holds this row's item, so a recycled row never
            // keeps the item it showed before.
            WallpaperItem item = wallpaperItems.get(position);
            ((TextView) holder.itemView).setText(String.valueOf(item));
            holder.itemView.setOnClickListener(new SwitchClickListener2(4, LiveWallpaperFeedView.this, item));
        }

        @Override
        public int getItemCount() {
            return wallpaperItems.size();
        }
    };
    private final Binding binding;

    public LiveWallpaperFeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TextView more = new TextView(context);
        more.setText(R.string.store_more);
        more.setOnClickListener(new ClickActionListener(13, this));
        addView(more);
        TextView empty = new TextView(context);
        empty.setText(R.string.store_empty);
        addView(empty);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        list.setAdapter(adapter);
        addView(list);
        // The "more" label stays out of the binding; callers get only the two views that show
        // state.
        binding = new Binding(empty, list);
    }

    public ArrayList<WallpaperItem> getWallpaperItems() {
        return wallpaperItems;
    }

    public Binding getBinding() {
        return binding;
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }
}
