/*
 * Bundles many unrelated deferred jobs into one Runnable: run switches on kind and casts target to
 * the type that branch expects, so each kind must be paired with a matching target or the cast
 * throws ClassCastException. Most branches forward to one method of the target. The longer ones
 * fold queued keyboard commands into a single restart and show-or-hide decision, build a sidebar
 * panel once, finish a side sheet settle, send lifecycle pause and stop, compose layered bitmaps,
 * gate widget updates on on-screen position, and sort active notifications into recent ones and
 * per-package groups.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.service.notification.StatusBarNotification;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.customview.widget.ViewDragHelper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.welrovan.os14.launcher.Utilities;
import com.welrovan.os14.launcher.graphics.LauncherPreviewRenderer$PreviewContext;
import com.welrovan.os14.launcher.notificationbadge.ShowBadgeListenerService;
import com.welrovan.os14.launcher.setting.data.SettingData;
import com.welrovan.os14.launcher.util.UIUtil;
import com.example.search.view.ObservableNestedScrollView;
import com.welrovan.os14.notificationtoolbar.NotificationCenterView;
import com.welrovan.os14.slidingmenu.lib.SidebarLayoutCustom;
import com.liblauncher.blur.util.BlurConstraintLayout;
import com.liblauncher.util.TimeTickUtil$TimeChangeReceiver;
import com.weather.widget.WidgetWeatherActivity;

import java.util.ArrayList;

public final class TaskRunnable3 implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable3(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final Object target = this.target;
        // Kinds outside 0 to 21 fall to the default branch and call d on a dramerex.ua3 target.
        switch (kind) {
            default: {
                ((dramerex.ua3)target).d();
                return;
            }
            case 21: {
                ((dramerex.gf1)target).b();
                return;
            }
            case 20: {
                ((dramerex.dp0)target).b();
                return;
            }
            case 19: {
                // The store must be an EventStore; it is given a new ResultCallback of kind 25
                // wrapping the same shape path.
                final PresetShapePath presetShapePath = (PresetShapePath)target;
                ((EventStore)presetShapePath.store).execute(new ResultCallback(25, presetShapePath));
                return;
            }
            // Kind 18 triggers the save view's click listener as if tapped; if the activity has no
            // such view, findViewById returns null and the call throws NullPointerException.
            case 18: {
                ((WidgetWeatherActivity)target).findViewById(com.welrovan.os14.launcher.R.id.weather_save).performClick();
                return;
            }
            case 17: {
                final androidx.recyclerview.widget.RecyclerView.Adapter adapter = ((WallpaperPickerState)target).adapter;
                // Kind 17 redraws only position 0; with no adapter yet the job does nothing.
                if (adapter != null) {
                    adapter.notifyItemChanged(0);
                    return;
                }
                return;
            }
            case 16: {
                ((ScheduledCallback)target).invoke();
                return;
            }
            case 15: {
                ((PendingUpdater)target).update();
                return;
            }
            case 14: {
                final Toolbar toolbar = (Toolbar)target;
                // The expanded action view, if there is one, is collapsed.
                toolbar.collapseActionView();
                return;
            }
            case 13: {
                final TimeChangeListener timeChangeListener = (TimeChangeListener)target;
                final int receiverCount = TimeTickUtil$TimeChangeReceiver.receiverCount;
                timeChangeListener.onTimeChange();
                return;
            }
            case 12: {
                int index = 0;
                final InputCommandProcessor processor = (InputCommandProcessor)target;
                final ApiRequest request = processor.inputHost;
                // restartState and showKeyboard stay null until some command asks for that effect,
                // and a null value means the effect is skipped.
                Boolean restartState = null;
                processor.pendingTask = null;
                final ItemList commands = processor.commands;
                final int size = commands.size;
                Boolean showKeyboard = null;
                // The loop runs only when size > 0, so an empty queue leaves both values null and
                // touches neither the input method nor the keyboard.
                if (size > 0) {
                    final Object[] items = commands.items;
                    int current;
                    // Commands are folded in queue order, later ones overriding earlier: ordinal 0
                    // sets both to TRUE, ordinal 1 sets both to FALSE, ordinals 2 and 3 set
                    // showKeyboard to whether the command is ShowKeyboard unless restartState is
                    // already FALSE, and any other ordinal changes nothing. E.g. an ordinal-1
                    // command followed by an ordinal-2 one leaves showKeyboard FALSE, since the
                    // FALSE restart blocks the later override.
                    do {
                        final Object command = items[index];
                        final int ordinal = ((InputCommand)command).ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                current = index;
                                if (ordinal == 2 || ordinal == 3) {
                                    current = index;
                                    if (!ObjectEquality.areEqual(restartState, Boolean.FALSE)) {
                                        showKeyboard = (command == InputCommand.ShowKeyboard);
                                        current = index;
                                    }
                                }
                            }
                            else {
                                restartState = Boolean.FALSE;
                                current = index;
                                showKeyboard = Boolean.FALSE;
                            }
                        }
                        else {
                            showKeyboard = (restartState = Boolean.TRUE);
                            current = index;
                        }
                    } while ((index = current + 1) < size);
                }
                // The queue is emptied before any effect runs, so these commands are not seen
                // again by a later run.
                commands.clear();
                // A TRUE restart happens before the show or hide call and a FALSE restart after
                // it; e.g. a lone ordinal-1 command hides the keyboard, then restarts input.
                if (ObjectEquality.areEqual(restartState, Boolean.TRUE)) {
                    ((InputMethodManager)((LazyValue)request.inputMethodManager).getValue()).restartInput((View)request.view);
                }
                if (showKeyboard != null) {
                    if (showKeyboard) {
                        ((KeyboardController)((MultiTargetDelegate)request.keyboardDelegate).target).show();
                    }
                    else {
                        ((KeyboardController)((MultiTargetDelegate)request.keyboardDelegate).target).hide();
                    }
                }
                if (ObjectEquality.areEqual(restartState, Boolean.FALSE)) {
                    ((InputMethodManager)((LazyValue)request.inputMethodManager).getValue()).restartInput((View)request.view);
                    return;
                }
                return;
            }
            case 11: {
                // Kind 11 asks the input method service to show the soft keyboard for this view
                // with no flags.
                final View view = (View)target;
                ((InputMethodManager)view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            }
            case 10: {
                final SidebarLayoutCustom sidebarLayoutCustom = (SidebarLayoutCustom)target;
                // The inflated flag makes kind 10 build the panel at most once per sidebar; later
                // runs return immediately.
                if (sidebarLayoutCustom.inflated) {
                    return;
                }
                sidebarLayoutCustom.inflated = true;
                final Context context = sidebarLayoutCustom.getContext();
                SettingData.getNightModeEnable(context);
                // The panel is inflated without attaching it to the sidebar, then hidden with
                // GONE, and its parts are found by id within it.
                sidebarLayoutCustom.panel = (ConstraintLayout)LayoutInflater.from(context).inflate(2131558814, sidebarLayoutCustom, false);
                final DisplayMetrics displayMetrics = sidebarLayoutCustom.getResources().getDisplayMetrics();
                sidebarLayoutCustom.panel.setVisibility(View.GONE);
                sidebarLayoutCustom.contentContainer = (ViewGroup)sidebarLayoutCustom.panel.findViewById(2131363196);
                sidebarLayoutCustom.blurLayout = (BlurConstraintLayout)sidebarLayoutCustom.panel.findViewById(2131363908);
                sidebarLayoutCustom.titleView = (TextView)sidebarLayoutCustom.panel.findViewById(2131362983);
                sidebarLayoutCustom.scrollView = (ObservableNestedScrollView)sidebarLayoutCustom.panel.findViewById(2131363898);
                (sidebarLayoutCustom.iconView = (ImageView)sidebarLayoutCustom.panel.findViewById(2131364179)).setOnClickListener(new ClickActionListener(26, sidebarLayoutCustom));
                final Drawable background = sidebarLayoutCustom.blurLayout.getBackground();
                // Only a BlurBackgroundDrawable is linked back to the sidebar and has its current
                // blur state applied; other backgrounds are left as they are.
                if (background instanceof BlurBackgroundDrawable) {
                    final BlurBackgroundDrawable drawable = (BlurBackgroundDrawable)background;
                    drawable.owner = sidebarLayoutCustom;
                    sidebarLayoutCustom.applyBlurState(drawable.blurState);
                }
                // Side padding is 20 dp converted with the system density, the top is the larger
                // of that and the status bar height, and the bottom is a quarter of it; e.g.
                // density 2.0 with a 48 px status bar gives 40, 48, 40 and 10 px.
                final int padding = (int)(Resources.getSystem().getDisplayMetrics().density * 20.0f);
                final int max = Math.max(padding, UIUtil.getStatusBarHeight$1(context));
                (sidebarLayoutCustom.headerView = sidebarLayoutCustom.panel.findViewById(2131363913)).setPadding(padding, max, padding, (int)(padding * 0.25f));
                final View viewById = sidebarLayoutCustom.panel.findViewById(2131363928);
                // This view starts fully transparent; it and a 20 dp distance in pixels go to the
                // scroll listener.
                viewById.setAlpha(0.0f);
                final float pxFromDp = Utilities.pxFromDp(20.0f, displayMetrics);
                sidebarLayoutCustom.scrollView.setScrollViewListener(new FadeScrollListener(viewById, pxFromDp));
                // Content loading comes last, after every view field above is assigned.
                sidebarLayoutCustom.loadContent(context);
                return;
            }
            case 9: {
                final SettleTracker tracker = (SettleTracker)target;
                // Kind 9 clears settlePosted before deciding what to do, so it is already false
                // when settleTo is called below.
                tracker.settlePosted = false;
                final SideSheetBehavior behavior = (SideSheetBehavior)tracker.behavior;
                final ViewDragHelper dragHelper = behavior.viewDragHelper;
                // While the drag helper still has settling to do, settleTo is called again with
                // the same target; a null helper counts as done, and once done a behavior still in
                // state 2, STATE_SETTLING, is moved to the target state while any other state is
                // left alone.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    tracker.settleTo(tracker.targetState);
                    return;
                }
                if (behavior.state == 2) {
                    behavior.setStateInternal(tracker.targetState);
                    return;
                }
                return;
            }
            case 8: {
                PendingTaskQueue.drain((PendingTaskQueue)target);
                return;
            }
            case 7: {
                final GlobalHolder globalHolder = (GlobalHolder)target;
                final LifecycleRegistry registry = globalHolder.registry;
                // Kind 7 sends ON_PAUSE only when resumedCounter is 0, and ON_STOP only when
                // startedCounter is 0 and a pause has been recorded, so this job never sends stop
                // without a recorded pause; e.g. resumedCounter 1 and startedCounter 0 with no
                // earlier pause send nothing.
                if (globalHolder.resumedCounter == 0) {
                    globalHolder.pauseSent = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (globalHolder.startedCounter == 0 && globalHolder.pauseSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    globalHolder.stopSent = true;
                }
                return;
            }
            case 6: {
                ((LauncherPreviewRenderer$PreviewContext)target).onDestroy();
                return;
            }
            case 5: {
                final LayeredImageView layeredImageView = (LayeredImageView)target;
                // Kind 5 decodes layer bitmaps from resources and composes three images on the
                // thread running this job, all sharing the same first layer; each non-null result
                // is handed to the view's UI thread through post, and a null result is dropped.
                final Bitmap decodeResource = BitmapFactory.decodeResource(layeredImageView.getResources(), 2131233443);
                final Bitmap decodeResource2 = BitmapFactory.decodeResource(layeredImageView.getResources(), 2131233440);
                final Bitmap decodeResource3 = BitmapFactory.decodeResource(layeredImageView.getResources(), 2131233441);
                final Bitmap decodeResource4 = BitmapFactory.decodeResource(layeredImageView.getResources(), 2131233442);
                final ArrayList<Bitmap> list = new ArrayList<Bitmap>();
                list.add(decodeResource);
                list.add(decodeResource2);
                list.add(decodeResource3);
                list.add(decodeResource4);
                final Bitmap composed = layeredImageView.composeLayers(list);
                if (composed != null) {
                    layeredImageView.post(new ComposedBitmapRunnable(layeredImageView, composed, 0));
                }
                final ArrayList<Bitmap> list2 = new ArrayList<Bitmap>();
                list2.add(BitmapFactory.decodeResource(layeredImageView.getResources(), 2131233443));
                list2.add(BitmapFactory.decodeResource(layeredImageView.getResources(), 2131233447));
                list2.add(BitmapFactory.decodeResource(layeredImageView.getResources(), 2131233448));
                final Bitmap composed2 = layeredImageView.composeLayers(list2);
                if (composed2 != null) {
                    layeredImageView.post(new DispatchRunnable2(28, layeredImageView, composed2));
                }
                final ArrayList<Bitmap> list3 = new ArrayList<Bitmap>();
                list3.add(BitmapFactory.decodeResource(layeredImageView.getResources(), 2131233443));
                list3.add(BitmapFactory.decodeResource(layeredImageView.getResources(), 2131233445));
                final Bitmap composed3 = layeredImageView.composeLayers(list3);
                if (composed3 != null) {
                    layeredImageView.post(new ComposedBitmapRunnable(layeredImageView, composed3, 1));
                    return;
                }
                return;
            }
            case 4: {
                final ClockWidgetHolder clockWidgetHolder = (ClockWidgetHolder)target;
                final int[] location = new int[2];
                clockWidgetHolder.getLocationInWindow(location);
                // Kind 4 turns the widget's window position into its centre and posts
                // updateRunnable only when that centre lies in (0, screenWidth] by (0,
                // screenHeight]; e.g. left 100 and width 200 give x 200.
                location[0] = clockWidgetHolder.getWidth() / 2 + location[0];
                location[1] += clockWidgetHolder.getHeight() / 2;
                if (location[0] > 0 && location[0] <= clockWidgetHolder.screenWidth && location[1] > 0 && location[1] <= clockWidgetHolder.screenHeight) {
                    clockWidgetHolder.post(clockWidgetHolder.updateRunnable);
                }
                return;
            }
            case 3: {
                final DateTicker dateTicker = (DateTicker)target;
                final int[] location2 = new int[2];
                dateTicker.getLocationInWindow(location2);
                // Same centre-on-screen test as kind 4, applied to the date ticker.
                location2[0] = dateTicker.getWidth() / 2 + location2[0];
                location2[1] += dateTicker.getHeight() / 2;
                if (location2[0] > 0 && location2[0] <= dateTicker.screenWidth && location2[1] > 0 && location2[1] <= dateTicker.screenHeight) {
                    dateTicker.post(dateTicker.updateRunnable);
                }
                return;
            }
            case 2: {
                ((DelayedRefresher)target).refresh();
                return;
            }
            case 1: {
                final ColorGroupView colorGroupView = (ColorGroupView)target;
                colorGroupView.applyColorGroup();
                return;
            }
            case 0: {
                final TimerTask2 timerTask2 = (TimerTask2)target;
                // Kind 0 wraps a timer task whose own target must be the notification center view.
                final NotificationCenterView notificationCenterView = (NotificationCenterView)timerTask2.target;
                try {
                    final ArrayList<StatusBarNotification> recentNotifications = new ArrayList<StatusBarNotification>();
                    final ArrayList<NotificationBucket> buckets = new ArrayList<NotificationBucket>();
                    // If the listener service instance is null this throws, the catch below prints
                    // it, and nothing is posted.
                    final StatusBarNotification[] activeNotifications = ShowBadgeListenerService.myService.getActiveNotifications();
                    // A null array still posts an update with two empty lists.
                    if (activeNotifications != null) {
                        for (final StatusBarNotification statusBarNotification : activeNotifications) {
                            // Only notifications whose filter result is 0 are kept; any other
                            // result skips them.
                            if (NotificationCenterView.getFilterResult(notificationCenterView.getContext(), statusBarNotification) != 0) {
                                continue;
                            }
                            // notifications older than 15 minutes are grouped by package
                            if (System.currentTimeMillis() - statusBarNotification.getPostTime() > 900000L) {
                                // Linear search for this package's bucket: a match appends the
                                // notification and raises latestPostTime when newer, otherwise a
                                // new bucket starts with it as its only and latest entry; e.g.
                                // posts from one package at 20 and 30 minutes old share a bucket
                                // whose latestPostTime is the 20-minute one.
                                boolean found = false;
                                for (int index = 0; index < buckets.size(); ++index) {
                                    final NotificationBucket bucket = (NotificationBucket)buckets.get(index);
                                    if (bucket.packageName.equals(statusBarNotification.getPackageName())) {
                                        bucket.notifications.add(statusBarNotification);
                                        if (statusBarNotification.getPostTime() > bucket.latestPostTime) {
                                            bucket.latestPostTime = statusBarNotification.getPostTime();
                                        }
                                        found = true;
                                        break;
                                    }
                                }
                                if (found) {
                                    continue;
                                }
                                final ArrayList<StatusBarNotification> bucketNotifications = new ArrayList<StatusBarNotification>();
                                bucketNotifications.add(statusBarNotification);
                                final String packageName = statusBarNotification.getPackageName();
                                final long postTime = statusBarNotification.getPostTime();
                                final NotificationBucket newBucket = new NotificationBucket();
                                newBucket.notifications = bucketNotifications;
                                newBucket.packageName = packageName;
                                newBucket.latestPostTime = postTime;
                                buckets.add(newBucket);
                            }
                            else {
                                // A notification exactly 900000 ms old is not over the limit, so
                                // it stays in this flat list, in the service's array order.
                                recentNotifications.add(statusBarNotification);
                            }
                        }
                    }
                    // Both lists go to the view in one posted update, so the UI thread receives
                    // them together.
                    notificationCenterView.post(new NotificationListUpdate(timerTask2, recentNotifications, buckets));
                }
                catch (Throwable t) {
                    // Any failure during gathering is printed and swallowed, and that run posts no
                    // update.
                    t.printStackTrace();
                }
                return;
            }
        }
    }
}
