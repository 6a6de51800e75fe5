package com.liveeffectlib.preview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lib.request.Request;
import com.liveeffectlib.LiveEffectView;
import com.liveeffectlib.views.AutoLineBreakLayout;
import com.liveeffectlib.wallpaper.WallpaperItem;

import java.io.File;

import unnamed.LauncherDialogUtil;
import unnamed.PreviewLoadCallback;

/**
 * Shows a live wallpaper before it is set. Its download button (u) fetches the wallpaper's
 * package; then its effects play over the screen (f) or behind its text (e) (PreviewLoadCallback).
 * A tap on one of its tags searches the live wallpapers for it.
 * rewarded turns true once the user has watched the reward that unlocks editing it.
 */
public class PreviewActivity extends AppCompatActivity {
    public WallpaperItem wallpaperItem;
    public boolean rewarded;
    /** The download button. */
    public ProgressButton u;
    /** The effects drawn behind and over the screen's content. */
    public LiveEffectView e;
    public LiveEffectView f;
    /** The parallax sensitivity that the screen's bar sets and saves (SeekBarListener kind 4). */
    public float sensitivityX;
    public ParallaxView parallaxView;

    /** fromMine tells the screen that the wallpaper is one of the user's own. */
    public static void start(Context context, WallpaperItem item, boolean fromMine) {
        Intent intent = new Intent(context, PreviewActivity.class);
        intent.putExtra("extra_wallpaper_item", item);
        intent.putExtra("extra_from_mine", fromMine);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        wallpaperItem = extras == null ? null : (WallpaperItem) extras.get("extra_wallpaper_item");
        FrameLayout content = new FrameLayout(this);
        e = new LiveEffectView(this);
        content.addView(e);
        TextView view = new TextView(this);
        view.setText(wallpaperItem == null ? "" : wallpaperItem.name);
        content.addView(view);
        AutoLineBreakLayout tags = new AutoLineBreakLayout(this);
        tags.suggestionClickListener = new PreviewLoadCallback(this);
        tags.setSuggestions(wallpaperItem == null ? null : wallpaperItem.tags);
        content.addView(tags, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        f = new LiveEffectView(this);
        content.addView(f);
        u = new ProgressButton(this);
        u.setOnClickListener(v -> download());
        content.addView(u, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(content);
    }

    /** Fetches the wallpaper's package into its folder; the callback is told on this thread. */
    private void download() {
        if (wallpaperItem == null || wallpaperItem.wallpaperUrl == null) {
            return;
        }
        u.setClickable(false);
        u.setState(1);
        PreviewLoadCallback callback = new PreviewLoadCallback(this);
        File folder = new File(LauncherDialogUtil.resolveItemPath(this, wallpaperItem.name));
        Request.Companion.download(this, wallpaperItem.wallpaperUrl, folder, new Request.DownloadCallback() {
            @Override
            public void onProgress(long progress, long total) {
                runOnUiThread(() -> callback.onProgress(total > 0 ? (int) (progress * 100 / total) : 0));
            }

            @Override
            public void onSuc() {
                runOnUiThread(() -> callback.onLoadSucceeded(
                        LauncherDialogUtil.loadLiveEffectItems(PreviewActivity.this, wallpaperItem.type, wallpaperItem.name)));
            }

            @Override
            public void onError() {
                runOnUiThread(callback::onLoadFailed);
            }
        });
    }
}
