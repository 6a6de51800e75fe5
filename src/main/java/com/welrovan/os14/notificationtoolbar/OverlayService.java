package com.welrovan.os14.notificationtoolbar;

import android.app.Service;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.welrovan.controlcenter.ControlCenterPanel;

import unnamed.UiRunnable;

/**
 * Keeps the launcher's overlay windows over other apps: a thin strip along the top edge whose tap
 * pulls down the notification center, the notification center itself and the control center.
 * Needs the "draw over other apps" permission; without it no window is added.
 */
public class OverlayService extends Service {
    public static OverlayService sInstance;
    public WindowManager windowManager;
    /** The strip along the top edge that opens the notification center. */
    public View overlayView;
    public NotificationCenterView notificationCenterView;
    /** The root of the overlay: the notification center. */
    public NotificationCenterView mRootView;
    public ControlCenterPanel controlCenterPanel;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            return;
        }
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        notificationCenterView = new NotificationCenterView(this);
        mRootView = notificationCenterView;
        notificationCenterView.setVisibility(View.INVISIBLE);
        windowManager.addView(notificationCenterView, new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                type, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, PixelFormat.TRANSLUCENT));
        controlCenterPanel = new ControlCenterPanel(this);
        controlCenterPanel.windowManager = windowManager;
        controlCenterPanel.setVisibility(View.INVISIBLE);
        windowManager.addView(controlCenterPanel, new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT,
                type, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, PixelFormat.TRANSLUCENT));
        overlayView = new View(this);
        overlayView.setOnClickListener(v -> notificationCenterView.open());
        WindowManager.LayoutParams stripParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                Math.round(12 * getResources().getDisplayMetrics().density), type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                PixelFormat.TRANSLUCENT);
        stripParams.gravity = Gravity.TOP;
        windowManager.addView(overlayView, stripParams);
    }

    /** Pulls the notification center down; false when its window could not be added. */
    public boolean showNotificationPanel() {
        if (notificationCenterView == null) {
            return false;
        }
        notificationCenterView.open();
        return true;
    }

    /** Opens the control center; false when its window could not be added. */
    public boolean showControlCenter() {
        if (controlCenterPanel == null) {
            return false;
        }
        controlCenterPanel.open();
        return true;
    }

    /** The windows are added again after a configuration change, so they take the new size. */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (notificationCenterView != null) {
            notificationCenterView.post(new UiRunnable(8, this));
        }
    }

    @Override
    public void onDestroy() {
        for (View view : new View[]{overlayView, notificationCenterView, controlCenterPanel}) {
            if (view != null) {
                try {
                    windowManager.removeView(view);
                } catch (Exception ignored) {
                }
            }
        }
        if (sInstance == this) {
            sInstance = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
