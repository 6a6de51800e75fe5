package com.welrovan.theme.store;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import unnamed.PrimeBillingUtils;

/**
 * The theme store's entry. The store's pages this launcher holds are the user's own themes,
 * wallpapers, live effects and icon packs ({@link MineTabActivity}); the store opens there, on
 * the icon packs when asked for page 3 of the "MINE" tab and on the themes otherwise.
 */
public class KKStoreTabHostActivity extends Activity {
    static final String EXTRA_TAB = "extra_store_tab";
    static final String EXTRA_PAGE = "extra_store_page";
    static final String EXTRA_FROM_SETTINGS = "extra_store_from_settings";

    /**
     * Opens the store at a tab ("MINE", "THEME", "WALLPAPER", "LIVE_WALLPAPER"; null for the
     * first) and a page of it; fromSettings tells that the launcher's settings opened it.
     */
    public static void start(Context context, String tab, int page, boolean fromSettings) {
        Intent intent = new Intent(context, KKStoreTabHostActivity.class);
        intent.putExtra(EXTRA_TAB, tab);
        intent.putExtra(EXTRA_PAGE, page);
        intent.putExtra(EXTRA_FROM_SETTINGS, fromSettings);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The same as {@link #start}. */
    public static void startStore(Context context, String tab, int page, boolean fromSettings) {
        start(context, tab, page, fromSettings);
    }

    /** The same as {@link #start}. */
    public static void j(Context context, String tab, int page, boolean fromSettings) {
        start(context, tab, page, fromSettings);
    }

    /** Whether the user bought prime, which unlocks the prime themes. */
    public static boolean isPrimeUser(Context context) {
        return PrimeBillingUtils.isPrimeUser(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // It shows nothing itself: it hands on to the store's pages and closes.
        setTheme(android.R.style.Theme_NoDisplay);
        super.onCreate(savedInstanceState);
        String tab = getIntent().getStringExtra(EXTRA_TAB);
        int page = getIntent().getIntExtra(EXTRA_PAGE, 0);
        Intent mine = new Intent(this, MineTabActivity.class);
        // MineTabActivity shows its icon-pack page for 3 and its theme page for anything else.
        mine.putExtra("EXTRA_CURRENT_THEME", "MINE".equals(tab) ? page : 0);
        startActivity(mine);
        finish();
    }
}
