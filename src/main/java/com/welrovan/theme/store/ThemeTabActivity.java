package com.welrovan.theme.store;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.welrovan.os14.launcher.R;

import unnamed.ClickDispatcher;

/**
 * The store's theme tab. Its sort button opens the sort-order dialog; the order chosen is kept as
 * "theme_latest_sort" in the store's preferences.
 */
public class ThemeTabActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button sort = new Button(this);
        sort.setText(R.string.theme_sort);
        sort.setOnClickListener(new ClickDispatcher(13, this));
        setContentView(sort, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
