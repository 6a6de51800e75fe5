package com.welrovan.os14.widget.rahmen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Picks the photo of a new frame widget ("widget_id"), with no screen of its own: the system's
 * picker opens, and the chosen photo is kept where the frame widget reads it.
 */
public class SelectPhotoHideActivity extends Activity {
    private static final int REQUEST_PICK = 1;
    private int mWidgetId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWidgetId = getIntent().getIntExtra("widget_id", -1);
        if (savedInstanceState == null) {
            Intent pick = com.welrovan.os14.launcher.Launcher.imagePickIntent();
            startActivityForResult(pick, REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK && resultCode == RESULT_OK && data != null && data.getData() != null) {
            getSharedPreferences("widget_box_pref", MODE_PRIVATE).edit()
                    .putString("frame_widget_" + mWidgetId + "_photo_path", data.getData().toString()).apply();
        }
        finish();
    }
}
