/*
 * An activity offering two search-bar styles, with taps on both routed to one shared
 * ClickDispatcher. Before inflating its layout, it reads from the launching intent whether a
 * widget is being dropped and which widget id applies. These default to false and -1.
 */
package com.welrovan.os14.widget.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.welrovan.os14.launcher.R;

import unnamed.ClickDispatcher;

public class SelectSearchStyleActivity extends Activity {
    /**
     * -1 means the intent carried no widget id.
     */
    public int appWidgetId = -1;
    public boolean isDropWidget;
    public final ClickDispatcher clickListener = new ClickDispatcher(8, this);

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        Intent intent = getIntent();
        isDropWidget = intent.getBooleanExtra("is_drop_widget", false);
        appWidgetId = getIntent().getIntExtra("appWidgetId", -1);
        setContentView(R.layout.select_style_layout);

        View style1 = findViewById(R.id.style1);
        View style2 = findViewById(R.id.style2);

        style1.setOnClickListener(clickListener);
        style2.setOnClickListener(clickListener);
    }
}
