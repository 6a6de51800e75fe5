/*
 * Builds the whole guide in code: a dim mask, a guide box at the bottom holding a track
 * (bottomView) and a round hand (movingView), a centred tip, a hidden pinch column and a hidden
 * done button. Attaching starts the value animator that lifts the hand; each frame also posts a
 * TaskRunnable4 with the display metrics. When the animator ends, guideFinished is set, the guide
 * box is hidden, the done button shows and startPinchGuide runs a scale animation on the hand. The
 * context must be a Launcher, since the constructor casts it.
 */
package com.welrovan.os14.blurfilter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrovan.os14.launcher.Launcher;
import com.welrovan.os14.launcher.R;

import unnamed.TaskRunnable4;
import unnamed.TeachingHolder;
import unnamed.TeachingViewAnimListener;
import unnamed.UiRunnable;

/**
 * The first-run guide over the desktop: a hand slides up three times while the track below it
 * stretches, then a done button appears and a second hand pinches beside an icon and an arrow,
 * after which the desktop shows its overview for a moment (TeachingViewAnimListener). Tapping the
 * tip after that plays the guide again; the done button closes it. {@link Launcher#isShowTeachingView}
 * is set while it shows.
 */
public class TeachingView extends RelativeLayout {
    public final View maskView;
    public final View guideView;
    public final View movingView;
    public final View bottomView;
    public final TextView tipText;
    public final TextView doneButton;
    /**
     * Becomes true when the rising-hand animation ends; until then taps on the tip do nothing.
     */
    public boolean guideFinished;
    public final Launcher launcher;
    /** The pinch guide: an app icon, an arrow and the pinching hand. */
    public final ImageView guideIcon;
    public final ImageView guideArrow;
    public final ImageView guideHand;
    private final LinearLayout pinchGuide;
    private final ValueAnimator animator;

    public TeachingView(Context context) {
        this(context, null);
    }

    public TeachingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Throws ClassCastException for any context that is not a Launcher.
        launcher = (Launcher) context;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Every size below is a multiple of unit, 16 dp in pixels; at density 2.0 unit is 32 px
        // and the guide box is 128 by 384 px.
        int unit = Math.round(16 * metrics.density);
        maskView = new View(context);
        maskView.setBackgroundColor(0x99000000);
        // Added first, so it is drawn beneath every later child.
        addView(maskView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        guideView = new RelativeLayout(context);
        LayoutParams guideParams = new LayoutParams(unit * 4, unit * 12);
        guideParams.addRule(CENTER_HORIZONTAL);
        guideParams.addRule(ALIGN_PARENT_BOTTOM);
        guideParams.bottomMargin = unit * 4;
        addView(guideView, guideParams);
        bottomView = new View(context);
        bottomView.setBackgroundColor(0x66FFFFFF);
        // Zero height at first, so the track shows nothing until its height is set.
        LayoutParams trackParams = new LayoutParams(unit, 0);
        trackParams.addRule(CENTER_HORIZONTAL);
        trackParams.addRule(ALIGN_PARENT_BOTTOM);
        ((RelativeLayout) guideView).addView(bottomView, trackParams);
        movingView = new View(context);
        GradientDrawable hand = new GradientDrawable();
        hand.setShape(GradientDrawable.OVAL);
        hand.setColor(Color.WHITE);
        movingView.setBackground(hand);
        // Both the hand and the track align to the guide box's bottom, so the hand starts over the
        // track's foot.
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
        // Taps before the first run ends are ignored; after it, a tap posts a UiRunnable with a
        // TeachingHolder and restarts the rising hand.
        tipText.setOnClickListener(v -> {
            if (guideFinished) {
                post(new UiRunnable(22, new TeachingHolder(this)));
                startGuide();
            }
        });

        // Must exist before the guideImage calls below, which append to it, so their order sets
        // the column from top to bottom: icon, arrow, hand.
        pinchGuide = new LinearLayout(context);
        pinchGuide.setOrientation(LinearLayout.VERTICAL);
        pinchGuide.setVisibility(View.GONE);
        guideIcon = guideImage(context, GradientDrawable.RECTANGLE, 0xFF4CAF50, unit * 3, unit * 3);
        // A thin bar: a quarter unit wide and two units tall, 8 by 64 px when unit is 32.
        guideArrow = guideImage(context, GradientDrawable.RECTANGLE, Color.WHITE, unit / 4, unit * 2);
        guideHand = guideImage(context, GradientDrawable.OVAL, Color.WHITE, unit * 3, unit * 3);
        LayoutParams pinchParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pinchParams.addRule(CENTER_HORIZONTAL);
        pinchParams.topMargin = unit * 6;
        addView(pinchGuide, pinchParams);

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
        // Repeat count 2 means three runs in all, 4.5 s, before onAnimationEnd.
        animator.setRepeatCount(2);
        animator.addUpdateListener(animation -> {
            // Moves the hand by translation only, so the layout is left unchanged.
            movingView.setTranslationY((Float) animation.getAnimatedValue());
            post(new TaskRunnable4(23, metrics, this));
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Also called when the animator is cancelled while running, which is why close
                // removes the listeners before cancelling.
                guideFinished = true;
                guideView.setVisibility(View.GONE);
                doneButton.setVisibility(View.VISIBLE);
                startPinchGuide();
            }
        });
    }

    private ImageView guideImage(Context context, int shape, int color, int width, int height) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shape);
        drawable.setColor(color);
        // Rectangles get corners a quarter of their width, so the 96 px icon at unit 32 gets 24 px
        // corners.
        drawable.setCornerRadius(shape == GradientDrawable.RECTANGLE ? width / 4f : 0);
        ImageView image = new ImageView(context);
        image.setImageDrawable(drawable);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        // The gap below each image is a quarter of its height.
        params.bottomMargin = height / 4;
        pinchGuide.addView(image, params);
        return image;
    }

    /** The hand pinches twice; when it is done the desktop shows its overview. */
    private void startPinchGuide() {
        for (View view : new View[]{pinchGuide, guideIcon, guideArrow, guideHand}) {
            view.setVisibility(View.VISIBLE);
        }
        // Shrinks the hand to 60% about its own centre; repeat count 1 plays it twice, 1.6 s in
        // all, and TeachingViewAnimListener gets the animation's events.
        ScaleAnimation pinch = new ScaleAnimation(1f, 0.6f, 1f, 0.6f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        pinch.setDuration(800);
        pinch.setRepeatCount(1);
        pinch.setAnimationListener(new TeachingViewAnimListener(this));
        guideHand.startAnimation(pinch);
    }

    private void startGuide() {
        // Cancelling first makes a restart begin from the bottom, not from where the hand stopped.
        animator.cancel();
        animator.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The flag is set before the guide starts and cleared only by close.
        Launcher.isShowTeachingView = true;
        startGuide();
    }

    /** Ends the guide and takes it off the screen. */
    public void close() {
        Launcher.isShowTeachingView = false;
        // Listeners go first, so that cancel below does not reach onAnimationEnd and bring back
        // the done button and pinch guide on a view that is closing.
        animator.removeAllListeners();
        animator.cancel();
        // Removes itself only when its parent is a ViewGroup; otherwise the view stays where it
        // is.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
