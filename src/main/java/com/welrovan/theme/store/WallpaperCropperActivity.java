package com.welrovan.theme.store;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.welrovan.os14.launcher.R;

import java.io.InputStream;

import unnamed.ClickDispatcher;

/**
 * Shows the picture given as the intent's data and sets it as the wallpaper. With
 * "extra_apply_immediately" it is set on the home screen at once; otherwise the user picks home,
 * lock or both screens first.
 */
public class WallpaperCropperActivity extends AppCompatActivity {
    public boolean applyImmediately;
    private Bitmap picture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyImmediately = getIntent().getBooleanExtra("extra_apply_immediately", false);
        Uri uri = getIntent().getData();
        if (uri != null) {
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                picture = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView preview = new ImageView(this);
        preview.setImageBitmap(picture);
        preview.setScaleType(ImageView.ScaleType.CENTER_CROP);
        root.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        Button apply = new Button(this);
        apply.setText(R.string.wallpaper_apply);
        apply.setOnClickListener(new ClickDispatcher(16, this));
        root.addView(apply);
        setContentView(root);
    }

    /** The picture to set, or null when it could not be read. */
    public Bitmap getPicture() {
        return picture;
    }
}
