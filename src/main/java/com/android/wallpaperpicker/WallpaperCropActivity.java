package com.android.wallpaperpicker;

import android.app.Activity;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.welrovan.os14.launcher.R;

import java.io.IOException;
import java.io.InputStream;

import unnamed.BitmapLoadTask;
import unnamed.FinishCallback;
import unnamed.MenuPresenterImpl;
import unnamed.TaskRunnable4;
import unnamed.ViewActionListener;

/**
 * Shows the picture it is started with (the intent's data) and sets it as the wallpaper. While
 * the picture loads, a progress bar appears if the load takes longer than a moment. The set
 * button (loadingView) hides itself and sets the picture (ViewActionListener kind 8).
 */
public class WallpaperCropActivity extends Activity {
    private static final long PROGRESS_DELAY_MILLIS = 1000;

    public BitmapLoadTask currentTask;
    public View progressView;
    public View loadingView;
    private ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        root.addView(imageView);
        progressView = new ProgressBar(this);
        progressView.setVisibility(View.GONE);
        root.addView(progressView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        Uri uri = getIntent().getData();
        TextView setButton = new TextView(this);
        setButton.setText(R.string.wallpaper_crop_set);
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        setButton.setPadding(pad, pad, pad, pad);
        setButton.setBackgroundColor(0xCCFFFFFF);
        setButton.setOnClickListener(new ViewActionListener(8, this, uri));
        loadingView = setButton;
        root.addView(setButton, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setContentView(root);
        if (uri == null) {
            finish();
            return;
        }
        loadUri(uri);
    }

    /** Starts loading the picture; an earlier load still running is superseded. */
    public void loadUri(Uri uri) {
        BitmapLoadTask task = new BitmapLoadTask(this, uri);
        currentTask = task;
        imageView.postDelayed(new TaskRunnable4(25, task, this), PROGRESS_DELAY_MILLIS);
        task.start();
    }

    /** Called on the UI thread when a load ends; a null bitmap means it failed. */
    public void onBitmapLoaded(BitmapLoadTask task, Bitmap loaded) {
        if (task != currentTask) {
            return;
        }
        progressView.setVisibility(View.GONE);
        if (loaded == null) {
            Toast.makeText(this, R.string.wallpaper_load_error, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        imageView.setImageBitmap(loaded);
    }

    /**
     * Sets the picture at uri as the wallpaper; then onFinish closes the screen, by default the
     * screen's own (MenuPresenterImpl: result OK, fading out when fadeOut). When it cannot be set,
     * a toast says so and the screen closes.
     */
    public void loadUri(Uri uri, FinishCallback onFinish, boolean fadeOut) {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            WallpaperManager.getInstance(this).setStream(in);
        } catch (IOException | SecurityException e) {
            Toast.makeText(this, R.string.wallpaper_load_error, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        (onFinish != null ? onFinish : new MenuPresenterImpl(this, null, fadeOut)).onFinish(true);
    }
}
