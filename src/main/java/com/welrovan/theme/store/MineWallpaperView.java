/*
 * Shows the user's saved wallpapers as a list of items followed by two section entries, and hands
 * a picked image on to WallpaperSetActivity. init registers a receiver for theme install updates,
 * starts a background task, loads the saved wallpapers and binds the adapter. release unregisters
 * that receiver once. Picker results arrive through onActivityResult under request code 1.
 */
package com.welrovan.theme.store;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import java.io.File;
import java.util.ArrayList;

import unnamed.ThemeColorUtils;
import unnamed.TaskRunner;
import unnamed.ViewBindings;
import unnamed.WallpaperAdapter;
import unnamed.WallpaperBinding;
import unnamed.WallpaperItem;
import unnamed.WallpaperReceiver;
import unnamed.WallpaperStore;

public class MineWallpaperView extends TabView {
    public static final int DEFAULT_INDEX = 0;

    public final Activity activity;
    public final WallpaperBinding binding;

    public ArrayList wallpaperFiles;
    public ArrayList wallpaperPaths;
    public ArrayList items;
    public ColorDrawable placeholderColor;
    public WallpaperAdapter wallpaperAdapter;
    public WallpaperReceiver receiver;

    public MineWallpaperView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineWallpaperView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.items = new ArrayList();
        this.receiver = new WallpaperReceiver(9, this);
        this.activity = (Activity) context;
        this.binding = (WallpaperBinding) ViewBindings.inflate(LayoutInflater.from(this.activity), R.layout.view_wallpaper,
                this, true);
        this.binding.header.setVisibility(View.GONE);
    }

    /**
     * Turns each saved path into a "normal" item named after its file, then appends one "Local"
     * and one "Other" item after all of them; "/x/sea.png" yields an item named "sea". Every
     * ".png" in the file name is removed, not just a trailing one, and the list must hold only
     * strings.
     */
    public static ArrayList buildItemList(ArrayList wallpaperPaths) {
        ArrayList items = new ArrayList();

        for (String str : (ArrayList<String>) wallpaperPaths) {
            WallpaperItem item = new WallpaperItem();
            item.path = str;
            item.type = "normal";
            String fileName = new File(str).getName();
            // Drop ".png" from the file name to get the display name
            item.name = fileName.replace(".png", "");
            items.add(item);
        }

        WallpaperItem localHeader = new WallpaperItem();
        localHeader.type = "Local";
        items.add(localHeader);

        WallpaperItem otherHeader = new WallpaperItem();
        otherHeader.type = "Other";
        items.add(otherHeader);

        return items;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results for request code 1 that carry data are handled: a single URI is
        // forwarded directly, otherwise the URI of the first clip item is, again under request
        // code 1.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            if (data.getData() != null) {
                Intent intent = new Intent(this.activity, WallpaperSetActivity.class);
                intent.setData(data.getData());
                this.activity.startActivityForResult(intent, 1);
            } else if (data.getData() == null && data.getClipData() != null) {
                String uri = String.valueOf(data.getClipData().getItemAt(0).getUri());
                Intent intent2 = new Intent(this.activity, WallpaperSetActivity.class);
                intent2.setData(Uri.parse(uri));
                this.activity.startActivityForResult(intent2, 1);
            }
        }
    }

    @Override
    public final void init(Bundle bundle) {
        IntentFilter filter = new IntentFilter("action_theme_install_update");
        ThemeColorUtils.registerReceiverCompat(this.activity, this.receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        // The task runs on its own thread with this view as its argument, while the saved
        // wallpapers load below on the calling thread.
        new Thread(new TaskRunner(2, this)).start();
        this.wallpaperFiles = WallpaperStore.getSavedWallpapers();
        this.items = buildItemList(this.wallpaperFiles);
        // Semi-transparent grey, alpha 0x55 over 0x666666.
        this.placeholderColor = new ColorDrawable(Color.parseColor("#55666666"));
        this.wallpaperAdapter = new WallpaperAdapter(this, this.activity);
        this.binding.recyclerView.setAdapter(this.wallpaperAdapter);
        // The adapter supplies both the layout manager and the item decoration, so they stay
        // consistent with it.
        this.binding.recyclerView.setLayoutManager(this.wallpaperAdapter.layoutManager);
        this.binding.recyclerView.addItemDecoration(this.wallpaperAdapter.itemDecoration);
    }

    @Override
    public final void release() {
        if (this.receiver != null) {
            // The receiver is nulled after unregistering, so a second release skips this step
            // instead of throwing.
            this.activity.unregisterReceiver(this.receiver);
            this.receiver = null;
        }
    }
}
