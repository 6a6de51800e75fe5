/*
 * Reads the request type, widget id and drop flag from the starting intent. It then builds a
 * column with one radio button per theme, a follow-wallpaper check box, and done and cancel
 * buttons. Choosing a theme only updates themeKey; the check box, done and cancel are handled by
 * listener objects that are given this activity.
 */
package com.welrovan.os14.widget.clock;

import android.appwidget.AppWidgetManager;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.welrovan.os14.launcher.R;

import unnamed.CheckedChangeHandler;
import unnamed.ClickActionListener;
import unnamed.ClockSettingAdapter;
import unnamed.ClickRouter;

/**
 * Picks the clock widget's theme and whether its colour follows the wallpaper. Started from a
 * widget's config (request type 101) it only saves for a real widget id; done tells the clock
 * views to redraw.
 */
public class ClockSettingActivity extends AppCompatActivity {
    private static final String[] THEMES = {"clock_theme_default", "clock_theme_digital", "clock_theme_analog"};

    public int requestType;
    /**
     * Stays -1 when the intent carries no widget id.
     */
    public int widgetId = -1;
    public boolean isDropWidget;
    public String themeKey = THEMES[0];
    public boolean colorAdapterWallpaper;
    public boolean themeChanged;
    /** The list of clock previews, when the screen shows one; it follows the colour option. */
    public ClockSettingAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestType = getIntent().getIntExtra("request_type", 0);
        widgetId = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
        isDropWidget = getIntent().getBooleanExtra("extra_is_drop_widget", false);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        RadioGroup themes = new RadioGroup(this);
        for (int i = 0; i < THEMES.length; i++) {
            RadioButton theme = new RadioButton(this);
            // Button ids run from 1 to 3 so that checkedId minus 1 gives back the index in THEMES:
            // checking the second button sets themeKey to THEMES[1].
            theme.setId(i + 1);
            // The label is looked up by resource name, using the same string that serves as the
            // theme key.
            theme.setText(getResources().getIdentifier(THEMES[i], "string", getPackageName()));
            themes.addView(theme);
        }
        // Checking id 1 matches themeKey's starting value, THEMES[0].
        themes.check(1);
        themes.setOnCheckedChangeListener((group, checkedId) -> themeKey = THEMES[checkedId - 1]);
        root.addView(themes);
        CheckBox follow = new CheckBox(this);
        follow.setText(R.string.clock_color_follow_wallpaper);
        // colorAdapterWallpaper is still false here, so the box starts unchecked.
        follow.setChecked(colorAdapterWallpaper);
        follow.setOnCheckedChangeListener(new CheckedChangeHandler(0, this));
        root.addView(follow);
        Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(new ClickActionListener(3, this));
        root.addView(done);
        Button cancel = new Button(this);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(new ClickRouter(2, this));
        root.addView(cancel);
        setContentView(root);
    }
}
