/*
 * Reads a media folder and a package name from the intent, then builds a MediaView over a row of
 * two buttons. It leaves it to MultiRoleHolder to find the media and show it. MediaView holds one
 * child at a time: each of its setters clears the frame before adding an image, web or video view.
 * Without a "recommend_dir" extra the screen closes before any view is built.
 */
package com.da.config.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.welrovan.os14.launcher.R;
import com.welrovan.os14.launcher.util.AppUtil;

import java.io.File;

import unnamed.MultiRoleHolder;
import unnamed.SwitchClickListener;

/**
 * Shows a recommended app: its picture, animation or video, kept in the app's files under the
 * path given as the "recommend_dir" extra, with a button that opens the app ("recommend_pkg") in
 * the store and one that closes the screen.
 */
public class AppRecommendActivity extends Activity {
    /** What is recommended and where its media is kept. */
    public static final class Config {
        /**
         * The folder path from "recommend_dir"; never null, since onCreate finishes before
         * building a Config when it is missing.
         */
        public final String dir;
        /**
         * Null when the "recommend_pkg" extra is absent; the install button then only closes the
         * screen.
         */
        public final String packageName;

        public Config(String dir, String packageName) {
            this.dir = dir;
            this.packageName = packageName;
        }
    }

    /** Shows one media file: a still picture, an animation in a web view, or a looping video. */
    public static final class MediaView extends FrameLayout {
        public MediaView(Context context) {
            super(context);
        }

        public void setImageView(File file) {
            removeAllViews();
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // decodeFile returns null for a missing or undecodable file, which leaves the
            // ImageView empty.
            image.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
            addView(image);
        }

        public void setWebView(File file) {
            removeAllViews();
            WebView web = new WebView(getContext());
            web.setBackgroundColor(Color.TRANSPARENT);
            // The base URL is the file's folder with a trailing slash, so the img src can be the
            // bare file name and still resolve. The image is stretched to the page width.
            web.loadDataWithBaseURL("file://" + file.getParent() + "/",
                    "<html><body style=\"margin:0\"><img src=\"" + file.getName()
                            + "\" style=\"width:100%\"/></body></html>", "text/html", "utf-8", null);
            addView(web);
        }

        public void setVideoView(File file) {
            removeAllViews();
            VideoView video = new VideoView(getContext());
            video.setVideoPath(file.getPath());
            // Playback starts only once the player is prepared, and it loops from then on.
            video.setOnPreparedListener(player -> {
                player.setLooping(true);
                video.start();
            });
            // Full width, with the height taken from the video, centred in the frame.
            addView(video, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }

    public Config config;
    public MediaView mediaView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String dir = getIntent().getStringExtra("recommend_dir");
        if (dir == null) {
            finish();
            return;
        }
        config = new Config(dir, getIntent().getStringExtra("recommend_pkg"));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mediaView = new MediaView(this);
        // Zero height with weight 1 lets the media take all the height the button row leaves.
        root.addView(mediaView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout buttons = new LinearLayout(this);
        // Pushes the buttons to the end side of the row.
        buttons.setGravity(Gravity.END);
        TextView close = button(android.R.string.cancel);
        close.setOnClickListener(new SwitchClickListener(1, this));
        TextView install = button(R.string.app_recommend_install);
        install.setOnClickListener(v -> {
            if (config.packageName != null) {
                AppUtil.gotoGooglePlay(this, config.packageName);
            }
            // Closes whether or not the store was opened.
            finish();
        });
        buttons.addView(close);
        buttons.addView(install);
        root.addView(buttons);
        setContentView(root);
        // Resolves the media file from the config and shows it once found.
        new MultiRoleHolder(3, this, this, false).back(dir);
    }

    private TextView button(int textId) {
        TextView button = new TextView(this);
        button.setText(textId);
        // 16dp in pixels; for example, 42 at density 2.625.
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        button.setPadding(pad, pad, pad, pad);
        return button;
    }
}
