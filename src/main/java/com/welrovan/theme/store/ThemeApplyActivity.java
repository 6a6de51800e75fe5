package com.welrovan.theme.store;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The theme store's screen for one theme, named by the EXTRA_THEME_PKG and EXTRA_THEME_NAME
 * extras it is started with.
 */
public class ThemeApplyActivity extends AppCompatActivity {
    /**
     * Applies the theme through the launcher's ACTION_APPLY_THEME broadcast, which is kept inside
     * this app.
     */
    public void applyTheme() {
        Intent intent = new Intent(getPackageName() + ".ACTION_APPLY_THEME");
        intent.putExtra("EXTRA_THEME_PKG", getIntent().getStringExtra("EXTRA_THEME_PKG"));
        intent.putExtra("EXTRA_THEME_NAME", getIntent().getStringExtra("EXTRA_THEME_NAME"));
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }

    // ---- for D3
    /** Set once the screen may apply the theme. */
    public boolean readyToApply;

    // ---- for D4
    /** The theme shown; remote themes have a remoteKey, local ones do not. */
    public unnamed.ThemeData2 themeInfo;
    /** The theme's favorite count and whether the user favorited it, as last read. */
    public int favoriteCount;
    public boolean isFavorite;
    public android.widget.TextView favoriteCountView;
    public android.widget.ImageView favoriteIcon;
}
