/*
 * Covers the screen with a dark overlay holding a 240 dp image, a 40 dp GuideSetDefaultView
 * pointer centred over it, and an OK label at the bottom. Tapping anywhere opens the home-app
 * setting and closes the activity. Each onResume sets the pointer's remainingRepeats to 3, hides
 * the image, and posts the replay runnable at 0, 1600 and 3200 ms; onPause cancels those posts.
 * The two animators scale the image from 0.9 to 1 over 300 ms, but nothing here starts them.
 */
package com.liblauncher.launcherguide;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.DispatchRunnable3;

/**
 * Shows the user how to make this launcher the default home app: a picture of the chooser with a
 * pointer tapping the launcher, repeated a few times, and a tap anywhere opens the setting.
 */
public class GuideSetDefaultActivity extends Activity {
    private static final long REPEAT_DELAY_MS = 1600L;

    public ImageView guideImage;
    public GuideSetDefaultView guideView;
    public Animator firstAnimator;
    public Animator secondAnimator;
    private final DispatchRunnable3 replay = new DispatchRunnable3(23, this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        // ARGB colour: black at alpha 0xCC, about 80% opaque.
        root.setBackgroundColor(0xCC000000);
        guideImage = new ImageView(this);
        guideImage.setBackgroundColor(Color.WHITE);
        // 240 dp in pixels, e.g. 720 px at density 3.
        int size = Math.round(240 * getResources().getDisplayMetrics().density);
        root.addView(guideImage, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        guideView = new GuideSetDefaultView(this, null);
        int pointer = Math.round(40 * getResources().getDisplayMetrics().density);
        root.addView(guideView, new FrameLayout.LayoutParams(pointer, pointer, Gravity.CENTER));
        TextView hint = new TextView(this);
        hint.setTextColor(Color.WHITE);
        hint.setText(android.R.string.ok);
        root.addView(hint, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        root.setOnClickListener(v -> openHomeSettings());
        setContentView(root);
        firstAnimator = ObjectAnimator.ofFloat(guideImage, "scaleX", 0.9f, 1f).setDuration(300L);
        secondAnimator = ObjectAnimator.ofFloat(guideImage, "scaleY", 0.9f, 1f).setDuration(300L);
    }

    @Override
    protected void onResume() {
        super.onResume();
        guideView.remainingRepeats = 3;
        guideImage.setAlpha(0f);
        // One runnable is posted three times, at 0, 1600 and 3200 ms.
        guideImage.post(replay);
        guideImage.postDelayed(replay, REPEAT_DELAY_MS);
        guideImage.postDelayed(replay, REPEAT_DELAY_MS * 2);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removes every pending post of replay, so pausing early drops the remaining runs; the
        // next onResume schedules all three again.
        guideImage.removeCallbacks(replay);
    }

    private void openHomeSettings() {
        try {
            startActivity(new Intent(Settings.ACTION_HOME_SETTINGS));
        } catch (RuntimeException e) {
            startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
        // Reached after either start succeeds, so the guide closes once settings open.
        finish();
    }
}
