package com.welrovan.os14.blurfilter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrovan.os14.launcher.Launcher;
import com.welrovan.os14.launcher.R;

import unnamed.TaskRunnable4;
import unnamed.TeachingHolder;
import unnamed.UiRunnable;

/**
 * The first-run guide over the desktop: a hand slides up three times while the track below it
 * stretches, then a done button appears. Tapping the tip after that plays the guide again; the
 * done button closes it. {@link Launcher#isShowTeachingView} is set while it shows.
 */
public class TeachingView extends RelativeLayout {
    public final View maskView;
    public final View guideView;
    public final View movingView;
    public final View bottomView;
    public final TextView tipText;
    public final TextView doneButton;
    public boolean guideFinished;
    private final ValueAnimator animator;

    public TeachingView(Context context) {
        this(context, null);
    }

    public TeachingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int unit = Math.round(16 * metrics.density);
        maskView = new View(context);
        maskView.setBackgroundColor(0x99000000);
        addView(maskView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        guideView = new RelativeLayout(context);
        LayoutParams guideParams = new LayoutParams(unit * 4, unit * 12);
        guideParams.addRule(CENTER_HORIZONTAL);
        guideParams.addRule(ALIGN_PARENT_BOTTOM);
        guideParams.bottomMargin = unit * 4;
        addView(guideView, guideParams);
        bottomView = new View(context);
        bottomView.setBackgroundColor(0x66FFFFFF);
        LayoutParams trackParams = new LayoutParams(unit, 0);
        trackParams.addRule(CENTER_HORIZONTAL);
        trackParams.addRule(ALIGN_PARENT_BOTTOM);
        ((RelativeLayout) guideView).addView(bottomView, trackParams);
        movingView = new View(context);
        GradientDrawable hand = new GradientDrawable();
        hand.setShape(GradientDrawable.OVAL);
        hand.setColor(Color.WHITE);
        movingView.setBackground(hand);
        LayoutParams handParams = new LayoutParams(unit * 3, unit * 3);
        handParams.addRule(CENTER_HORIZONTAL);
        handParams.addRule(ALIGN_PARENT_BOTTOM);
        ((RelativeLayout) guideView).addView(movingView, handParams);

        tipText = new TextView(context);
        tipText.setTextColor(Color.WHITE);
        tipText.setText(R.string.teaching_view_tip);
        LayoutParams tipParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tipParams.addRule(CENTER_IN_PARENT);
        addView(tipText, tipParams);
        tipText.setOnClickListener(v -> {
            if (guideFinished) {
                post(new UiRunnable(22, new TeachingHolder(this)));
                startGuide();
            }
        });

        doneButton = new TextView(context);
        doneButton.setText(android.R.string.ok);
        doneButton.setTextColor(Color.BLACK);
        doneButton.setBackgroundColor(Color.WHITE);
        doneButton.setPadding(unit, unit / 2, unit, unit / 2);
        doneButton.setVisibility(View.GONE);
        LayoutParams doneParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        doneParams.addRule(CENTER_HORIZONTAL);
        doneParams.addRule(ALIGN_PARENT_BOTTOM);
        doneParams.bottomMargin = unit * 2;
        addView(doneButton, doneParams);
        doneButton.setOnClickListener(v -> close());

        // The hand rises 80 dp; the track is stretched to follow it on each frame.
        animator = ValueAnimator.ofFloat(0f, -80 * metrics.density);
        animator.setDuration(1500);
        animator.setRepeatCount(2);
        animator.addUpdateListener(animation -> {
            movingView.setTranslationY((Float) animation.getAnimatedValue());
            post(new TaskRunnable4(23, metrics, this));
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                guideFinished = true;
                guideView.setVisibility(View.GONE);
                doneButton.setVisibility(View.VISIBLE);
            }
        });
    }

    private void startGuide() {
        animator.cancel();
        animator.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Launcher.isShowTeachingView = true;
        startGuide();
    }

    /** Ends the guide and takes it off the screen. */
    public void close() {
        Launcher.isShowTeachingView = false;
        animator.removeAllListeners();
        animator.cancel();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
