package com.welrovan.os14.notificationtoolbar;

import android.app.Notification;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.service.notification.StatusBarNotification;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.os14.launcher.R;

import java.util.ArrayList;

import unnamed.NotificationAdapter;
import unnamed.SwitchClickListener;
import unnamed.TaskRunner;

/**
 * The pull-down notification center, shown in its own window by {@link OverlayService}. It lists
 * the current notifications grouped by app over the wallpaper, and has a button to the system's
 * notification access settings. A tap outside the list closes it.
 */
public class NotificationCenterView extends FrameLayout {
    /** The notifications shown, newest first. */
    public final ArrayList<StatusBarNotification> notifications = new ArrayList<>();
    public final NotificationAdapter adapter = new NotificationAdapter(notifications);
    /** The blurred wallpaper behind the list, once loaded. */
    public Drawable wallpaperDrawable;
    public final WindowManager windowManager;

    public NotificationCenterView(Context context) {
        this(context, null);
    }

    public NotificationCenterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        int top = Math.round(48 * getResources().getDisplayMetrics().density);
        LayoutParams listParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        listParams.topMargin = top;
        addView(list, listParams);
        TextView settings = new TextView(context);
        settings.setText(R.string.notification_center_settings);
        settings.setTextColor(Color.WHITE);
        settings.setPadding(top / 4, top / 4, top / 4, top / 4);
        settings.setOnClickListener(new SwitchClickListener(21, this));
        addView(settings, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.END));
        setOnClickListener(v -> close(true));
    }

    /** Shows the center, sliding down from the top edge. */
    public void open() {
        setVisibility(View.VISIBLE);
        post(new TaskRunner(6, this));
        post(() -> animate().translationY(0).setDuration(250).start());
    }

    /** Hides the center, sliding it back up when animated. */
    public void close(boolean animate) {
        if (animate) {
            animate().translationY(-getHeight()).setDuration(250)
                    .withEndAction(() -> setVisibility(View.INVISIBLE)).start();
        } else {
            setTranslationY(-getHeight());
            setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Why a notification is left out of the center: 0 when it is shown, 1 when it is ongoing or
     * cannot be cleared, 2 when it only summarises a group.
     */
    public static int getFilterResult(Context context, StatusBarNotification notification) {
        if (notification.isOngoing() || !notification.isClearable()) {
            return 1;
        }
        if ((notification.getNotification().flags & Notification.FLAG_GROUP_SUMMARY) != 0) {
            return 2;
        }
        return 0;
    }
}
