/*
 * Builds the wallpapers card in code: a "more" label above a horizontal RecyclerView of wallpaper
 * rows, each showing the item's id. setWallpapers copies a new set into the private list and
 * rebinds every row. The view is itself a CoroutineScope backed by a main-thread MainScope, so
 * coroutines launched on it run on the UI thread, and detaching from the window cancels any that
 * are still running.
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
import unnamed.SwitchClickListener2;
import unnamed.WallpaperData;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

/**
 * The wallpapers card of the store's home page: a row of wallpapers (a tap opens one) and a
 * "more" button that opens the wallpaper tab.
 */
public class WallpaperFeedView extends LinearLayout implements CoroutineScope {
    /** The card's work on the main thread, such as reading the wallpapers again (WallpaperReloadTask). */
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();
    /**
     * This list is private and changes only through setWallpapers, which keeps it and the adapter
     * in step.
     */
    private final ArrayList<WallpaperData> wallpapers = new ArrayList<>();
    private final RecyclerView.Adapter adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The listener made on each bind holds this row's wallpaper, so a recycled row carries
            // the item it shows now.
            WallpaperData wallpaper = wallpapers.get(position);
            ((TextView) holder.itemView).setText(String.valueOf(wallpaper.id));
            // Kinds 0 to 13 are other handlers; any higher kind opens a WallpaperFeedView item.
            holder.itemView.setOnClickListener(new SwitchClickListener2(14, WallpaperFeedView.this, wallpaper));
        }

        @Override
        public int getItemCount() {
            return wallpapers.size();
        }
    };

    public WallpaperFeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TextView more = new TextView(context);
        more.setText(R.string.store_more);
        more.setOnClickListener(new ClickRouter(26, this));
        addView(more);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        list.setAdapter(adapter);
        addView(list);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only the children are cancelled, not the scope's own job, so the scope stays usable if
        // the view is attached again; a reload launched after reattaching still runs.
        JobKt.cancelChildren(scope.getCoroutineContext(), null);
    }

    public void setWallpapers(ArrayList<WallpaperData> items) {
        // The items are copied rather than kept, so later changes to the caller's list never reach
        // the adapter unnoticed. A null items throws at addAll.
        wallpapers.clear();
        wallpapers.addAll(items);
        adapter.notifyDataSetChanged();
    }
}
