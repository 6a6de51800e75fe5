package com.welrovan.theme.store;

import android.app.WallpaperManager;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lib.request.Request;
import com.welrovan.os14.launcher.R;

import java.io.IOException;
import java.io.InputStream;

import unnamed.WallpaperData;

/**
 * The theme store's screen that sets a wallpaper: it shows the picture it is given, the intent's
 * data or the store's "wallpaper_data", and its button sets that picture as the wallpaper.
 */
public class WallpaperSetActivity extends AppCompatActivity {
    /** Set once the wallpaper has been applied. */
    public boolean applied;
    private ImageView picture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        picture = new ImageView(this);
        picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
        root.addView(picture);
        Button set = new Button(this);
        set.setText(R.string.wallpaper_apply);
        set.setOnClickListener(v -> apply());
        root.addView(set, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setContentView(root);
        WallpaperData wallpaper =
                (WallpaperData) getIntent().getSerializableExtra("wallpaper_data");
        if (wallpaper != null) {
            Request.Companion.loadImage(this, picture, null, wallpaper.previewUrl, 0);
        } else if (getIntent().getData() != null) {
            try (InputStream in = getContentResolver().openInputStream(getIntent().getData())) {
                picture.setImageBitmap(BitmapFactory.decodeStream(in));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /** Sets the picture shown as the wallpaper and closes; nothing happens before it is shown. */
    private void apply() {
        if (!(picture.getDrawable() instanceof BitmapDrawable)) {
            return;
        }
        try {
            WallpaperManager.getInstance(this)
                    .setBitmap(((BitmapDrawable) picture.getDrawable()).getBitmap());
            applied = true;
            Toast.makeText(this, R.string.wallpaper_applied, Toast.LENGTH_SHORT).show();
            setResult(RESULT_OK);
            finish();
        } catch (IOException e) {
            Toast.makeText(this, R.string.wallpaper_apply_failed, Toast.LENGTH_SHORT).show();
        }
    }
}
