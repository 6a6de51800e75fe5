/*
 * Builds each launcher settings screen on PreferenceActivity and borrows AppCompat through a
 * lazily created delegate, which receives the content-view, menu, title and lifecycle calls.
 * onCreate first reads the launcher model and night mode, because the theme and the toolbar
 * colours depend on them. Then onPostCreate takes the preference list that is already built, wraps
 * it in a column with a toolbar on top, and makes that toolbar the support action bar.
 */
package com.welrovan.os14.launcher.setting.pref;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

import com.welrovan.os14.launcher.R;
import com.welrovan.os14.launcher.setting.data.SettingData;

/**
 * A settings screen: a PreferenceActivity with AppCompat's action bar support and a toolbar above
 * the preference list. It follows the launcher's night mode (a dark or a light theme and toolbar)
 * and keeps the launcher model, which picks the preference XML of a screen.
 */
public class BaseSettingActivity extends PreferenceActivity {
    /** The launcher model, e.g. "launcher_model_ios". */
    public String mModel;
    /**
     * Read once in onCreate, so a night mode change made later is seen only when the screen is
     * created again.
     */
    public boolean isNightMode;
    /**
     * Stays null until installToolbar runs. Its being non-null is what stops the toolbar from
     * being added a second time.
     */
    public Toolbar mToolbar;
    /** The colour of the toolbar's title and icons. */
    public int toolbarTextColor;
    /**
     * Created on first use by getDelegate, so it already exists for the calls made during
     * super.onCreate.
     */
    private AppCompatDelegate mDelegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These three values are set before setTheme, which picks the dark or light AppCompat
        // theme from isNightMode.
        mModel = SettingData.getLauncherModel(this);
        isNightMode = SettingData.getNightModeEnable(this);
        toolbarTextColor = isNightMode ? Color.WHITE : Color.BLACK;
        setTheme(isNightMode ? androidx.appcompat.R.style.Theme_AppCompat_NoActionBar
                : androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        // The view factory is installed before super.onCreate inflates the preference layout, so
        // that inflation goes through AppCompat; installed later, it would not take effect.
        getDelegate().installViewFactory();
        getDelegate().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // By now super.onCreate and the subclass's onCreate have run, so the preference list
        // exists under content and any title set there is ready for the toolbar.
        super.onPostCreate(savedInstanceState);
        getDelegate().onPostCreate(savedInstanceState);
        installToolbar();
    }

    /** Puts the toolbar above the preference list and makes it the action bar. */
    private void installToolbar() {
        ViewGroup content = findViewById(android.R.id.content);
        // Returns without changes when there is nothing to wrap or the toolbar is already in
        // place.
        if (content == null || content.getChildCount() == 0 || mToolbar != null) {
            return;
        }
        // The first child is the root of the preference list; it is detached so it can be re-added
        // below the toolbar.
        View list = content.getChildAt(0);
        content.removeView(list);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        // The screens draw behind the status bar; the toolbar starts below it.
        column.setFitsSystemWindows(true);
        View toolbarContainer = LayoutInflater.from(this).inflate(R.layout.setting_toolbar, column, false);
        column.addView(toolbarContainer);
        // Height 0 with weight 1 lets the list take all the height left under the toolbar.
        column.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        content.addView(column, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        mToolbar = toolbarContainer.findViewById(R.id.setting_toolbar);
        int background = getToolbarBackgroundColor();
        toolbarContainer.setBackgroundColor(background);
        mToolbar.setBackgroundColor(background);
        mToolbar.setTitleTextColor(toolbarTextColor);
        // Copies the title set in the subclass's onCreate; later changes arrive through
        // onTitleChanged.
        mToolbar.setTitle(getTitle());
        getDelegate().setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The navigation icon exists only once the up button is enabled, so it is read after that
        // call. SRC_IN tints it with toolbarTextColor in either mode.
        Drawable navigationIcon = mToolbar.getNavigationIcon();
        if (navigationIcon != null) {
            navigationIcon.setColorFilter(new PorterDuffColorFilter(toolbarTextColor, PorterDuff.Mode.SRC_IN));
        }
        // The up arrow leaves the screen.
        mToolbar.setNavigationOnClickListener(v -> finish());
    }

    /** The toolbar's background: dark in night mode, light otherwise. */
    public int getToolbarBackgroundColor() {
        return isNightMode ? 0xFF171717 : 0xFFF2F0F6;
    }

    /**
     * Returns null before installToolbar has set the toolbar, since both themes come without an
     * action bar of their own.
     */
    public ActionBar getSupportActionBar() {
        return getDelegate().getSupportActionBar();
    }

    public AppCompatDelegate getDelegate() {
        if (mDelegate == null) {
            // Passing null gives the delegate no extra callback beyond the activity itself.
            mDelegate = AppCompatDelegate.create(this, null);
        }
        return mDelegate;
    }

    @Override
    public MenuInflater getMenuInflater() {
        return getDelegate().getMenuInflater();
    }

    /**
     * Routing every content-view call to the delegate, including the layout PreferenceActivity
     * sets during its own onCreate, places the content inside AppCompat's decor.
     */
    @Override
    public void setContentView(int layoutResID) {
        getDelegate().setContentView(layoutResID);
    }

    @Override
    public void setContentView(View view) {
        getDelegate().setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        getDelegate().setContentView(view, params);
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        getDelegate().addContentView(view, params);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Each lifecycle call is forwarded after the superclass has handled it, keeping the
        // delegate in step with the activity.
        getDelegate().onPostResume();
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        // Keeps the toolbar title in step when setTitle is called after the toolbar is installed.
        getDelegate().setTitle(title);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        getDelegate().onConfigurationChanged(newConfig);
    }

    @Override
    protected void onStop() {
        super.onStop();
        getDelegate().onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getDelegate().onDestroy();
    }

    @Override
    public void invalidateOptionsMenu() {
        // Sent to the delegate because the menu is drawn by the action bar it manages.
        getDelegate().invalidateOptionsMenu();
    }
}
