package com.welrovan.theme.store;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.welrovan.os14.launcher.R;
import com.welrovan.theme.store.util.WallpaperUtils;

import java.io.IOException;
import java.io.InputStream;

import unnamed.SwitchMessageHandler;
import unnamed.WallpaperData;
import unnamed.WallpaperSetClickListener;

/**
 * The theme store's screen that sets a wallpaper: the picture given as the intent's data, which
 * the user moves and zooms (TransformSetImageView); the set button makes the part that shows the
 * wallpaper (WallpaperSetClickListener), then the screen closes with RESULT_OK.
 */
public class WallpaperSetActivity extends AppCompatActivity {
    /** Set once the wallpaper has been applied. */
    public boolean applied;
    public TransformSetImageView imageView;
    /** Tells that the setting started (1001: the set button hides) or failed (1002) (SwitchMessageHandler's last tag). */
    private final Handler handler = new SwitchMessageHandler(6, this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        imageView = new TransformSetImageView(this);
        content.addView(imageView);
        Bitmap picture = loadPicture(getIntent().getData());
        if (picture != null) {
            imageView.setImageBitmap(picture);
        }
        Button set = new Button(this);
        set.setId(R.id.set_btn);
        set.setText(R.string.set_wallpaper);
        // A picked picture is not for sale: there is no offer to buy before setting it.
        set.setOnClickListener(new WallpaperSetClickListener(this, getApplication(), null,
                (WallpaperData) getIntent().getSerializableExtra("wallpaper_data"), null));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = Math.round(32 * getResources().getDisplayMetrics().density);
        content.addView(set, params);
        setContentView(content);
    }

    private Bitmap loadPicture(Uri uri) {
        if (uri == null) {
            return null;
        }
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            Log.e("WallpaperSetActivity", "cannot read " + uri, e);
            return null;
        }
    }

    /** Sets the part of the picture that shows as the wallpaper, away from the main thread. */
    public void setWallpaper() {
        if (imageView.getDrawable() == null) {
            handler.sendEmptyMessage(1002);
            return;
        }
        handler.sendEmptyMessage(1001);
        PointF size = new PointF(imageView.getWidth(), imageView.getHeight());
        Bitmap picture = ((android.graphics.drawable.BitmapDrawable) imageView.getDrawable()).getBitmap();
        Bitmap wallpaper = WallpaperUtils.cropWallpaperBitmap(picture, size, imageView.visibleRect());
        new Thread(() -> {
            WallpaperUtils.realSetWallpaper(this, wallpaper, size);
            runOnUiThread(() -> {
                applied = true;
                setResult(RESULT_OK);
                finish();
            });
        }, "WallpaperSet").start();
    }
}
