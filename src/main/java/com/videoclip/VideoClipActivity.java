package com.videoclip;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import java.io.File;

import unnamed.PlaybackController;
import unnamed.VideoSource;

/**
 * Saves the video it is started with (the intent's data) as an MP4 file in the app's storage and
 * returns that file's path as the result ("output_path").
 */
public class VideoClipActivity extends Activity {
    private ProgressDialog progressDialog;
    private String outputPath;
    /** The playback speed, 0 to 2, that the speed bar sets (SeekBarListener). */
    public float speed = 1f;
    public PlaybackController playback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri input = getIntent().getData();
        if (input == null) {
            finish();
            return;
        }
        File dir = new File(getFilesDir(), "video_clip");
        dir.mkdirs();
        outputPath = new File(dir, System.currentTimeMillis() + ".mp4").getPath();
        String inputPath = "file".equals(input.getScheme()) ? input.getPath() : "";
        VideoSource source = new VideoSource(this, inputPath, input, outputPath);
        source.listener = new VideoSource.Listener(this) {
            @Override
            public void onError(Exception e) {
                super.onError(e);
                runOnUiThread(() -> {
                    dismissProgress();
                    Toast.makeText(VideoClipActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
                    setResult(RESULT_CANCELED);
                    finish();
                });
            }
        };
        progressDialog = ProgressDialog.show(this, null, null, true, false);
        source.start();
    }

    /** Returns the saved file; runs on the UI thread once the export is done. */
    public void onExportFinished() {
        dismissProgress();
        setResult(RESULT_OK, new Intent().putExtra("output_path", outputPath));
        finish();
    }

    /**
     * Called on each message of the screen's handler (SwitchMessageHandler tag 5); the export
     * shows only the dialog's spinner, so there is no position to refresh.
     */
    public void updateProgress() {
    }

    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
