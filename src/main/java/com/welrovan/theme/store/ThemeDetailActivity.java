package com.welrovan.theme.store;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.Serializable;

import unnamed.ThemeData2;

/**
 * The detail screen of one store theme, given as the "theme_data" extra. Reading classInit makes
 * sure the class is loaded before the screen is started.
 */
public class ThemeDetailActivity extends AppCompatActivity {
    public static final int classInit = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Serializable extra = getIntent().getSerializableExtra("theme_data");
        TextView title = new TextView(this);
        if (extra instanceof ThemeData2) {
            title.setText(((ThemeData2) extra).name);
        }
        setContentView(title);
    }
}
