package com.iconlib.edit.studio;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.welrovan.os14.launcher.R;

import unnamed.ClickActionListener;
import unnamed.ClickRouter;

/**
 * The icon studio's home: start a new icon, or apply the icon pack made so far to the launcher.
 * ENTRIES names the studio's sections.
 */
public class HomeActivity extends AppCompatActivity {
    public static final String[] ENTRIES = {"new_icon", "apply_icon_pack"};
    /** The icon packs bundled in the assets, each a folder with its configs.json; none ships yet. */
    public static final String[] packages = {};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button newIcon = new Button(this);
        newIcon.setText(R.string.icon_studio_new_icon);
        newIcon.setOnClickListener(new ClickActionListener(11, this));
        root.addView(newIcon);
        Button apply = new Button(this);
        apply.setText(R.string.icon_studio_apply_pack);
        apply.setOnClickListener(new ClickRouter(8, this));
        root.addView(apply);
        setContentView(root);
    }
}
