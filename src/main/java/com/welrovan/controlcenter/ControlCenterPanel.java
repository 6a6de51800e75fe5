package com.welrovan.controlcenter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.media.RemoteController;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.welrovan.os14.launcher.R;
import com.welrovan.os14.switchwidget.SwitchViewImageView;

import java.util.Locale;

import unnamed.CheckedChangeHandler;
import unnamed.DisplayFilter;
import unnamed.ScreenFilterOverlay;
import unnamed.SwitchMessageHandler;

import unnamed.BluetoothSwitch;
import unnamed.ControlToggle;
import unnamed.RotationLockController;
import unnamed.StateSwitch;
import unnamed.SwitchItemTemplate;
import unnamed.WifiSwitch;

/**
 * The control center: a panel of quick toggles that slides in over the launcher (or, from the
 * overlay service, over other apps) and goes again.
 */
public class ControlCenterPanel extends FrameLayout {
    /** Set while the panel is open. */
    public boolean mIsOpen;
    /** The window manager of the overlay service that shows the panel over other apps. */
    public WindowManager windowManager;
    /**
     * The music controls: the playing track's position, shown on message 0 of progressHandler
     * (SwitchMessageHandler tag 1), which SwitchTimerTask tag 0 sends.
     */
    public View musicControlView;
    public RemoteController remoteController;
    public Long mediaDuration;
    public boolean progressUpdateEnabled = true;
    public ProgressBar musicProgress;
    public TextView musicPositionText;
    public final Handler progressHandler = new SwitchMessageHandler(1, this);
    /**
     * The eye protection: its switch (CheckedChangeHandler kind 1) lays the warm filter over the
     * screen, as a window (primaryOverlay) or drawn by the panel (secondaryOverlay).
     */
    public final Context panelContext;
    public CompoundButton eyeProtectionSwitch;
    public boolean useSecondaryOverlay;
    public final ScreenFilterOverlay primaryOverlay;
    public final DisplayFilter secondaryOverlay = new DisplayFilter();

    public ControlCenterPanel(Context context) {
        this(context, true);
    }

    /** overlay: shown from the overlay service over other apps, not inside the launcher. */
    public ControlCenterPanel(Context context, boolean overlay) {
        super(context);
        panelContext = context;
        primaryOverlay = new ScreenFilterOverlay(context);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC1C1C1E);
        float radius = 24 * context.getResources().getDisplayMetrics().density;
        background.setCornerRadii(new float[]{0, 0, 0, 0, radius, radius, radius, radius});
        setBackground(background);
        setForegroundGravity(Gravity.TOP);
        setMinimumHeight(Math.round(280 * context.getResources().getDisplayMetrics().density));
        setClickable(true);
        eyeProtectionSwitch = new Switch(context);
        eyeProtectionSwitch.setText(com.welrovan.os14.launcher.R.string.eye_protection);
        // The panel is always dark: its text is white, set in from the panel's edges.
        eyeProtectionSwitch.setTextColor(Color.WHITE);
        int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
        eyeProtectionSwitch.setPadding(pad, pad, pad, pad);
        eyeProtectionSwitch.setChecked(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_eye_protection", false));
        eyeProtectionSwitch.setOnCheckedChangeListener(new CheckedChangeHandler(1, this));
        addView(eyeProtectionSwitch, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        toggles = new SwitchItemTemplate[]{new WifiSwitch(context), new BluetoothSwitch(context),
                new RotationLockController(this, context)};
        toggleRow = new LinearLayout(context);
        toggleRow.setGravity(Gravity.CENTER);
        int size = context.getResources().getDimensionPixelSize(R.dimen.switch_size);
        for (int i = 0; i < toggles.length; i++) {
            toggleRow.addView(new SwitchViewImageView(context, null), size, size);
        }
        LayoutParams rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
        rowParams.topMargin = 2 * size;
        addView(toggleRow, rowParams);
    }

    /** The quick toggles (Wi-Fi, Bluetooth, rotation lock), each on its switch view in the row. */
    private final SwitchItemTemplate[] toggles;
    private final LinearLayout toggleRow;

    /** The toggles follow their settings while the panel is shown. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        for (int i = 0; i < toggles.length; i++) {
            ((SwitchViewImageView) toggleRow.getChildAt(i)).setTemplate(toggles[i]);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        for (int i = 0; i < toggles.length; i++) {
            ((SwitchViewImageView) toggleRow.getChildAt(i)).clearTemplate();
        }
        super.onDetachedFromWindow();
    }

    /** Shows each toggle's state again, after one of them changed a setting. */
    public void refresh() {
        for (SwitchItemTemplate toggle : toggles) {
            if (toggle instanceof StateSwitch) {
                ((StateSwitch) toggle).showState();
            } else {
                ((ControlToggle) toggle).update();
            }
        }
    }

    public void open() {
        mIsOpen = true;
        setVisibility(VISIBLE);
        ObjectAnimator.ofFloat(this, "alpha", getAlpha(), 1f).setDuration(200L).start();
    }

    /** The fade that closes the panel; close(Animator) runs it. */
    public Animator getCloseAnimator() {
        return ObjectAnimator.ofFloat(this, "alpha", getAlpha(), 0f).setDuration(200L);
    }

    public void close(Animator animator) {
        mIsOpen = false;
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (!mIsOpen) {
                    setVisibility(INVISIBLE);
                }
            }
        });
        animator.start();
    }

    /** Hides the panel, with its fade when animate is set. */
    public void collapse(boolean animate) {
        if (!mIsOpen) {
            setVisibility(INVISIBLE);
            return;
        }
        mIsOpen = false;
        if (animate) {
            close(getCloseAnimator());
        } else {
            setAlpha(0f);
            setVisibility(INVISIBLE);
        }
    }

    /** A track position as minutes and seconds: 75000 ms gives 1:15. */
    public static String formatTime(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    /** Whether h1:m1 comes before h2:m2 in the day. */
    public static boolean isTimeBefore(int h1, int m1, int h2, int m2) {
        return h1 < h2 || (h1 == h2 && m1 < m2);
    }

    public void showMessage(int resId, boolean longTime) {
        Toast.makeText(panelContext, resId, longTime ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
