package com.welrovan.os14.launcher.util;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welrovan.os14.launcher.R;

/**
 * Shows one of the launcher's help pages, chosen by the extra "switch_webview_select": 201 the
 * help, 205 the privacy policy, 206 the terms of service. The page's title is shown when
 * "show_or_hide_title" is 101.
 */
public class HelpActivity extends Activity {
    public static final int SHOW_TITLE = 101;
    public static final int PAGE_HELP = 201;
    public static final int PAGE_PRIVACY_POLICY = 205;
    public static final int PAGE_TERMS_OF_SERVICE = 206;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A plain light page with a title bar, not the launcher's see-through theme.
        setTheme(android.R.style.Theme_Material_Light);
        super.onCreate(savedInstanceState);
        int page = getIntent().getIntExtra("switch_webview_select", PAGE_HELP);
        int title;
        int text;
        if (page == PAGE_PRIVACY_POLICY) {
            title = R.string.help_privacy_policy_title;
            text = R.string.help_privacy_policy_text;
        } else if (page == PAGE_TERMS_OF_SERVICE) {
            title = R.string.help_terms_of_service_title;
            text = R.string.help_terms_of_service_text;
        } else {
            title = R.string.help_title;
            text = R.string.help_text;
        }
        if (getIntent().getIntExtra("show_or_hide_title", SHOW_TITLE) == SHOW_TITLE) {
            setTitle(title);
        } else {
            setTitle(null);
        }
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        TextView body = new TextView(this);
        body.setPadding(padding, padding, padding, padding);
        body.setTextSize(16);
        body.setText(text);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(body);
        setContentView(scroll);
    }
}
