package com.extra.iconshape.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import com.welrovan.os14.launcher.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.CheckedChangeHandler;
import unnamed.DispatchRunnable3;
import unnamed.IconProcessor;
import unnamed.IconSlot;
import unnamed.LauncherDialogUtil;
import unnamed.SwitchClickListener;

/**
 * Shows a few app icons in the icon shape that is set; the icons are shaped on a background
 * thread and appear one by one.
 */
public class IconShapeSettingActivity extends Activity {
    private static final int SAMPLE_COUNT = 4;

    /** The sample icon views of the screen that is showing. */
    public static final ArrayList<IconSlot> iconSlots = new ArrayList<>();

    public final ArrayList<Bitmap> originalIcons = new ArrayList<>();
    /** Icons the user picked in place of the originals, by slot. */
    public final ArrayList<Bitmap> customIcons = new ArrayList<>();
    public final IconProcessor iconProcessor = new IconProcessor();
    public volatile boolean loading;
    /** Set once the user has changed the shape option here. */
    public boolean changed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = new LinearLayout(this);
        int size = Math.round(56 * getResources().getDisplayMetrics().density);
        iconSlots.clear();
        for (Bitmap icon : loadSampleIcons(size)) {
            ImageView view = new ImageView(this);
            view.setImageBitmap(icon);
            row.addView(view, new LinearLayout.LayoutParams(size, size, 1f));
            originalIcons.add(icon);
            iconSlots.add(new IconSlot(view));
        }
        root.addView(row);
        Switch shapeSwitch = new Switch(this);
        shapeSwitch.setText(R.string.icon_shape_enable);
        shapeSwitch.setChecked(LauncherDialogUtil.isIconShapeEnabled(this));
        shapeSwitch.setOnCheckedChangeListener(new CheckedChangeHandler(4, this));
        root.addView(shapeSwitch);
        Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(new SwitchClickListener(11, this));
        root.addView(done);
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshPreview();
    }

    /** Redraws the sample icons with the shape option as it is now, off the main thread. */
    public void refreshPreview() {
        new Thread(new DispatchRunnable3(25, this), "IconShapePreview").start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        iconSlots.clear();
    }

    private List<Bitmap> loadSampleIcons(int size) {
        PackageManager pm = getPackageManager();
        Intent launcherIntent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> apps = pm.queryIntentActivities(launcherIntent, 0);
        ArrayList<Bitmap> icons = new ArrayList<>();
        for (ResolveInfo app : apps) {
            if (icons.size() == SAMPLE_COUNT) {
                break;
            }
            Drawable drawable = app.loadIcon(pm);
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, size, size);
            drawable.draw(new Canvas(bitmap));
            icons.add(bitmap);
        }
        return icons;
    }
}
