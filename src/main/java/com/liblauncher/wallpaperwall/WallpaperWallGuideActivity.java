package com.liblauncher.wallpaperwall;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.liblauncher.wallpaperwall.service.WallpaperWallServices;
import com.welrovan.os14.launcher.R;

import unnamed.ClickRouter;
import unnamed.GuideStepHandler;
import unnamed.ListScreen;
import unnamed.ResultLauncher;

/**
 * Guides the user to the wallpaper wall: pick the picture it shows, then set the wallpaper wall
 * as the live wallpaper. status is true while it already is the live wallpaper.
 */
public class WallpaperWallGuideActivity extends AppCompatActivity {
    public Boolean status = Boolean.FALSE;
    public ResultLauncher pickerLauncher;
    /** The list of the wall's pictures and its loading view, when the screen shows them (TaskRunnable5 kind 10). */
    public final ListScreen.Binding binding = new ListScreen.Binding();
    public RecyclerView.Adapter<?> adapter;
    /** The request code of the picture picker, and the pictures picked, copied into the app's files (TaskRunnable2 kind 9). */
    public static final int REQUEST_CODE = 1;
    public final java.util.ArrayList<String> imagePaths = new java.util.ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickerLauncher = new ResultLauncher(registerForActivityResult(new ActivityResultContracts.GetContent(),
                new ActivityResultCallback<Uri>() {
                    @Override
                    public void onActivityResult(Uri uri) {
                        if (uri != null) {
                            java.io.File file = new java.io.File(getFilesDir(), "wallpaper_wall_" + System.currentTimeMillis());
                            try (java.io.InputStream in = getContentResolver().openInputStream(uri);
                                 java.io.OutputStream out = new java.io.FileOutputStream(file)) {
                                if (in == null) {
                                    return;
                                }
                                byte[] buf = new byte[8192];
                                for (int n; (n = in.read(buf)) > 0; ) {
                                    out.write(buf, 0, n);
                                }
                            } catch (java.io.IOException e) {
                                return;
                            }
                            WallpaperWallServices.savePicture(WallpaperWallGuideActivity.this, Uri.fromFile(file));
                        }
                    }
                }));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button pick = new Button(this);
        pick.setText(R.string.wallpaper_wall_pick);
        pick.setOnClickListener(new ClickRouter(28, new GuideStepHandler(this)));
        root.addView(pick);
        Button set = new Button(this);
        set.setText(R.string.wallpaper_wall_set);
        set.setOnClickListener(new ClickRouter(27, this));
        root.addView(set);
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshList();
    }

    /** Reads again whether the wall is the live wallpaper. */
    public void refreshList() {
        WallpaperInfo info = WallpaperManager.getInstance(this).getWallpaperInfo();
        status = info != null && getPackageName().equals(info.getPackageName())
                && WallpaperWallServices.class.getName().equals(info.getServiceName());
    }
}
