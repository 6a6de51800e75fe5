package com.liblauncher;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import unnamed.CropController;
import unnamed.PhotoPickContract;

/**
 * A screen with a toolbar: its colour (getToolbarBackgroundColor), a back arrow tinted with the
 * title icon colour that closes the screen, and content kept clear of the system bars.
 */
public class ToolbarActivity extends AppCompatActivity {
    private int titleIconColor = Color.BLACK;

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            bar.setBackgroundDrawable(new ColorDrawable(getToolbarBackgroundColor()));
            bar.setDisplayHomeAsUpEnabled(true);
        }
        setTitleIconColor(titleIconColor);
        setupWindowInsets(findViewById(android.R.id.content), false);
    }

    /** The toolbar's colour. */
    public int getToolbarBackgroundColor() {
        return Color.WHITE;
    }

    /** Tints the toolbar's back arrow. */
    public void setTitleIconColor(int color) {
        titleIconColor = color;
        ActionBar bar = getSupportActionBar();
        Drawable arrow = AppCompatResources.getDrawable(this, androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        if (bar != null && arrow != null) {
            arrow = arrow.mutate();
            arrow.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            bar.setHomeAsUpIndicator(arrow);
        }
    }

    /** The toolbar's back arrow: closes the screen. */
    public void navigationOnClick() {
        onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            navigationOnClick();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Pads the view by the system bars' insets, so its content is not drawn under them; with
     * captionBarChange the caption bar's inset counts too.
     */
    public void setupWindowInsets(View rootView, final boolean captionBarChange) {
        if (rootView == null) {
            return;
        }
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) -> {
            int types = WindowInsetsCompat.Type.systemBars();
            if (captionBarChange) {
                types |= WindowInsetsCompat.Type.captionBar();
            }
            Insets bars = insets.getInsets(types);
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            return insets;
        });
        ViewCompat.requestApplyInsets(rootView);
    }

    /** Registers the photo picker; its launcher is handed back as a CropController. */
    public final CropController registerForActivityResult(PhotoPickContract contract, ActivityResultCallback<Uri> callback) {
        return new CropController(super.registerForActivityResult(contract, callback));
    }
}
