package com.videoclip;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.welrovan.os14.launcher.R;

import unnamed.ClickActionListener;
import unnamed.ClickRouter;

/**
 * The video clip tool's start screen: pick a video to clip (request 1001), or first grant the
 * permission to read videos (request 1002).
 */
public class MainActivity extends AppCompatActivity {
    public static final int DEFAULT_MODE = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button pick = new Button(this);
        pick.setText(R.string.video_clip_pick);
        pick.setOnClickListener(new ClickRouter(13, this));
        root.addView(pick);
        Button permission = new Button(this);
        permission.setText(R.string.video_clip_permission);
        permission.setOnClickListener(new ClickActionListener(15, this));
        root.addView(permission);
        setContentView(root);
    }

    /** Opens the system picker for a video; the pick comes back with requestCode. */
    public void startPicker(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("video/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(Intent.createChooser(intent, null), requestCode);
    }

    /** The picked video (request 1001) goes to the clip screen. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            startActivity(new Intent(this, VideoClipActivity.class).setData(data.getData()));
        }
    }

    /** Asks for the permission to read videos; the answer comes back with requestCode. */
    public void startRequest(int requestCode) {
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_VIDEO
                : Manifest.permission.READ_EXTERNAL_STORAGE;
        requestPermissions(new String[]{permission}, requestCode);
    }
}
