/*
 * Runs one of many small UI tasks, chosen by an integer kind, on a target object cast to the type
 * that kind expects. Several kinds reschedule: some repost this same instance every second, and
 * others schedule a runnable held by the target about every 16 ms to drive an animation. Kind and
 * target must be paired correctly, or the cast in run throws ClassCastException. Any kind without
 * its own case, negatives included, is handled as a binding rebind by the default branch.
 */
package unnamed;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.HapticFeedbackConstants;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.slice.widget.SliceView;

import com.android.photos.views.TiledImageView;
import com.example.search.SearchActivity;
import com.gallery.imageselector.VideoSelectorActivity;
import com.welrovan.controlcenter.ControlCenterPanel;
import com.welrovan.os14.blurfilter.TeachingView;
import com.welrovan.os14.launcher.Launcher;
import com.welrovan.os14.launcher.Workspace;
import com.welrovan.os14.notificationtoolbar.NotificationCenterView;
import com.welrovan.os14.notificationtoolbar.OverlayService;
import com.welrovan.os14.ripple.layout.RippleView;
import com.welrovan.os14.widget.SamsungWeatherClockView;
import com.welrovan.theme.store.ThemeApplyActivity;
import com.liveeffectlib.picmotion.PicMotionActivity;
import com.material.widget.Switch;
import com.weather.widget.LiuDigtalClock7;
import com.weather.widget.views.SVGImageView;

import java.io.File;
import java.util.ArrayList;

public final class UiRunnable implements Runnable {

    /**
     * Kinds 0 through 28 have their own cases; every other value falls to default.
     */
    public final int kind;
    /**
     * Its runtime type must be what the chosen case casts to; kinds 24 and 28 expect a wrapper
     * whose own target holds the real object.
     */
    public final Object target;

    public UiRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                Connection connection = (Connection) target;
                // The pending request becomes active and pending is cleared before dispatching, so
                // the dispatched callback sees the new active request and the pending slot is free
                // for the next one.
                connection.activeRequest = connection.pendingRequest;
                connection.pendingRequest = null;

                connection.dispatch(new CallbackRunner(
                        connection,
                        new ConnectionAction(
                                connection,
                                1),
                        1), "fireOpenConnection");
                break;
            }

            case 1: {
                // Stops the weather icon animation only if its drawable is Animatable; other
                // drawables are left alone.
                Drawable drawable = ((SVGImageView) ((LiuDigtalClock7) target).weatherIconIv).getDrawable();
                if (drawable instanceof Animatable) {
                    ((Animatable) drawable).stop();
                }
                break;
            }

            case 2: {
                // No result yet means there is nothing to report, so no listener is called.
                if (((ResultLoader) target).result == null) return;
                LoadResult res = ((ResultLoader) target).result;
                ResultLoader loader = (ResultLoader) target;

                // A non-null value counts as success; otherwise the stored exception goes to the
                // failure listeners.
                if (res.value != null) {
                    synchronized (loader) {
                        // Iterates a copy, so a listener that changes successListeners from inside
                        // onResult cannot disturb the loop.
                        ArrayList listeners = new ArrayList(loader.successListeners);

                        for (Object listener : listeners) ((ResultListener) listener).onResult(res.value);
                    }
                } else {
                    ResultLoader.notifyFailureListeners(loader, res.exception);
                }

                break;
            }

            case 3: {
                ((ViewGroup) target).setNestedScrollingEnabled(true);
                break;
            }

            case 4: {
                NotificationCenterView notificationCenterView = (NotificationCenterView) target;
                try {
                    Bitmap wallpaperBitmap = BitmapCache.get(((View) notificationCenterView).getContext())
                            .bitmap;

                    // A missing bitmap keeps any drawable set earlier, and that older drawable is
                    // still applied below.
                    if (wallpaperBitmap != null) {
                        notificationCenterView.wallpaperDrawable = new BitmapDrawable(wallpaperBitmap);
                    }
                    // The bundled background resource is used only when no wallpaper drawable has
                    // ever been set.
                    if (notificationCenterView.wallpaperDrawable != null)
                        notificationCenterView.setBackgroundDrawable(notificationCenterView.wallpaperDrawable);
                    else {
                        notificationCenterView.setBackgroundResource(R.drawable.notification_center_bg);
                    }
                } catch (Exception e10) {
                    // Any failure, including one from the cache lookup, ends with the same bundled
                    // background.
                    e10.printStackTrace();
                    notificationCenterView.setBackgroundResource(R.drawable.notification_center_bg);
                }

                break;
            }

            case 5: {
                DateTicker dateTicker = (DateTicker) target;
                // Posts the tick task when both it and the handler exist, then reposts this
                // runnable after 1000 ms, giving a one-second loop that ends only when its
                // callbacks are removed; scheduling errors are swallowed.
                if (dateTicker.tickTask != null && dateTicker.handler != null)
                    dateTicker.handler.post(dateTicker.tickTask);
                try {
                    dateTicker.postDelayed(this, 1000);
                } catch (Exception unused) {
                }

                break;
            }

            case 6: {
                // The same one-second loop as kind 5, driven by a ClockTicker.
                ClockTicker clockTicker = (ClockTicker) target;
                if (clockTicker.tickTask != null && clockTicker.handler != null)
                    clockTicker.handler.post(clockTicker.tickTask);

                try {
                    clockTicker.postDelayed(this, 1000);
                } catch (Exception unused) {
                }

                break;
            }

            case 7: {
                AnimatedProgressDrawable progressDrawable = (AnimatedProgressDrawable) target;
                // Elapsed time over duration, clamped to 1, e.g. start 1000 ms, duration 400, now
                // 1200 gives 0.5.
                progressDrawable.progress = Math.min(
                        1f,
                        (float) (SystemClock.uptimeMillis() - progressDrawable.startTime) /
                                progressDrawable.duration);

                // Only reaching exactly 1 stops the loop; until then the updater is scheduled 16
                // ms ahead, about one frame at 60 Hz.
                if (progressDrawable.progress == 1f)
                    progressDrawable.running = false;
                if (progressDrawable.running) {
                    progressDrawable.scheduleSelf(
                            progressDrawable.updater,
                            SystemClock.uptimeMillis() + 16);
                }
                // Redraws on every step, including the last one at progress 1.
                progressDrawable.invalidateSelf();
                break;
            }

            case 8: {
                OverlayService overlayService = (OverlayService) target;
                // The window manager is fetched lazily from the "window" system service.
                if (overlayService.windowManager == null)
                    overlayService.windowManager = (WindowManager) overlayService.getSystemService("window");
                if (overlayService.overlayView != null) {
                    try {
                        // Removing and re-adding reattaches the overlay with its current layout
                        // params; each call's failure is only logged, so the steps after it still
                        // run.
                        overlayService.windowManager.removeView(overlayService.overlayView);
                    } catch (Exception e15) {
                        e15.printStackTrace();
                    }
                    try {
                        overlayService.windowManager.addView(overlayService.overlayView, overlayService.overlayView.getLayoutParams());
                    } catch (Exception e16) {
                        e16.printStackTrace();
                    }
                }
                ControlCenterPanel controlCenterPanel = overlayService.controlCenterPanel;
                if (controlCenterPanel != null) {
                    try {
                        controlCenterPanel.windowManager.removeView(controlCenterPanel);
                    } catch (Exception unused10) {
                    }
                    // The panel is hidden before it is re-added, and the ViewOffsetAction is
                    // posted so that it runs on a later pass of the message loop, after the
                    // re-add.
                    controlCenterPanel.setVisibility(View.INVISIBLE);
                    try {
                        controlCenterPanel.windowManager.addView(controlCenterPanel, controlCenterPanel.getLayoutParams());
                    } catch (Exception unused11) {
                    }
                    controlCenterPanel.post(new ViewOffsetAction(
                            controlCenterPanel,
                            1));
                }

                // The same remove, hide, re-add and post sequence as the control panel, with a
                // TaskRunner of kind 6 as the follow-up.
                NotificationCenterView notificationCenterView = overlayService.notificationCenterView;
                if (notificationCenterView != null) {
                    try {
                        notificationCenterView.windowManager.removeView(notificationCenterView);
                    } catch (Exception unused12) {
                    }
                    notificationCenterView.setVisibility(View.INVISIBLE);
                    try {
                        notificationCenterView.windowManager.addView(notificationCenterView, notificationCenterView.getLayoutParams());
                    } catch (Exception unused13) {
                    }
                    notificationCenterView.post(new TaskRunner(
                            6,
                            notificationCenterView));
                }

                break;
            }

            case 9: {
                PicMotionActivity picMotionActivity = (PicMotionActivity) target;
                // The bar follows the video time only in state 1, but the 300 ms repost happens in
                // every state, so polling never stops here.
                if (picMotionActivity.binding.progressView.getState() == 1)
                    picMotionActivity.binding.progressView.setProgress(picMotionActivity.binding.videoView.getCurrentRealTime());
                picMotionActivity.handler.postDelayed(picMotionActivity.progressUpdater, 300);
                break;
            }

            case 10: {
                ((SharedPreferences.Editor) target).commit();
                break;
            }

            case 11: {
                RippleAnimation rippleAnimation = (RippleAnimation) target;
                Runnable runnable = rippleAnimation.frameRunnable;
                TimeInterpolator hideInterpolator = rippleAnimation.hideInterpolator;
                TimeInterpolator enterInterpolator = rippleAnimation.enterInterpolator;
                PointF center = rippleAnimation.center;
                int enterOrHiddenDuration = rippleAnimation.rippleDuration;
                int state = rippleAnimation.state;
                // States -1 and 0 skip this block and run the fade-and-grow code below; state 1
                // animates only the radius; any other state does nothing and schedules no further
                // frame.
                if (state != -1 && state != 0) {
                    if (state == 1) {
                        float fadeProgress = Math.min(
                                1f,
                                (float) (SystemClock.uptimeMillis() - rippleAnimation.stateStartTime) / enterOrHiddenDuration);
                        // A pendingState of 4 means hide and uses the hide curve; any other
                        // pending state uses the enter curve.
                        if (rippleAnimation.pendingState != 4) {
                            rippleAnimation.setRipple(
                                    center.x,
                                    center.y,
                                    enterInterpolator.getInterpolation(fadeProgress) * rippleAnimation.maxRadius
                            );

                            // When the enter finishes, the clock restarts; a pending state of 1
                            // moves to state 2, and any other collapses the radius to 0 and moves
                            // to state 4.
                            if (fadeProgress == 1f) {
                                rippleAnimation.stateStartTime = SystemClock.uptimeMillis();
                                if (rippleAnimation.pendingState == 1) {
                                    rippleAnimation.setState(2);
                                } else {
                                    rippleAnimation.setRipple(
                                            center.x,
                                            center.y,
                                            0f
                                    );
                                    rippleAnimation.setState(4);
                                }
                            }
                        } else {
                            // The hide radius is hideInterpolator(progress) times maxRadius, and
                            // state 0 is set once progress reaches 1.
                            float radius = hideInterpolator.getInterpolation(fadeProgress) * rippleAnimation.maxRadius;

                            rippleAnimation.setRipple(
                                    center.x,
                                    center.y,
                                    radius);
                            if (fadeProgress == 1f) {
                                rippleAnimation.setState(0);
                            }
                        }

                        // A frame is scheduled only while isRunning is true, so a state change
                        // above can end the loop.
                        if (rippleAnimation.isRunning()) {
                            rippleAnimation.scheduleSelf(
                                    runnable,
                                    SystemClock.uptimeMillis() + 16);
                        }
                        rippleAnimation.invalidateSelf();
                    }
                    break;
                }

                int maxOpacity = rippleAnimation.color;
                int showDuration = rippleAnimation.fadeDuration;
                if (rippleAnimation.pendingState != 4) {
                    float fadeProgress = Math.min(
                            1f,
                            (float) (SystemClock.uptimeMillis() - rippleAnimation.stateStartTime) / showDuration);
                    // Alpha is the interpolation times the color's alpha byte over 255, e.g. color
                    // alpha 128 at interpolation 0.5 gives about 0.251.
                    rippleAnimation.alpha = enterInterpolator.getInterpolation(fadeProgress) * Color.alpha(maxOpacity) / 255f;

                    // A second clock from the same start runs over rippleDuration while alpha uses
                    // fadeDuration; the state changes only when both clocks reach 1.
                    float fp2 = Math.min(
                            1f,
                            (float) (SystemClock.uptimeMillis() - rippleAnimation.stateStartTime) / enterOrHiddenDuration);
                    rippleAnimation.progress = enterInterpolator.getInterpolation(fp2);
                    rippleAnimation.setRipple(
                            center.x,
                            center.y,
                            enterInterpolator.getInterpolation(fp2) * rippleAnimation.maxRadius
                    );

                    if (fadeProgress == 1f && fp2 == 1f) {
                        rippleAnimation.stateStartTime = SystemClock.uptimeMillis();
                        // The next state is 2 when pending is 1, otherwise 4.
                        rippleAnimation.setState(rippleAnimation.pendingState == 1 ? 2 : 4);
                    }
                } else {
                    float anim = Math.min(1f, (float) (SystemClock.uptimeMillis() - rippleAnimation.stateStartTime) / showDuration);

                    // On hide, alpha falls from full to zero, progress falls from 1 to 0, and the
                    // radius grows from maxRadius to 1.5 times maxRadius, e.g. interpolation 0.5
                    // gives 1.25 times.
                    rippleAnimation.alpha = (
                            1f - hideInterpolator.getInterpolation(anim)
                    ) * Color.alpha(maxOpacity) / 255f;
                    float fp2 = Math.min(
                            1f,
                            (float) (SystemClock.uptimeMillis() - rippleAnimation.stateStartTime) / enterOrHiddenDuration);
                    rippleAnimation.progress = 1f - hideInterpolator.getInterpolation(fp2);
                    rippleAnimation.setRipple(
                            center.x,
                            center.y,
                            (hideInterpolator.getInterpolation(fp2) * 0.5f + 1f) * rippleAnimation.maxRadius
                    );
                    // State 0 is set only once both the fade and the radius clocks have finished.
                    if (anim == 1f && fp2 == 1f) {
                        rippleAnimation.setState(0);
                    }
                }
                if (rippleAnimation.isRunning()) {
                    rippleAnimation.scheduleSelf(
                            runnable, SystemClock.uptimeMillis() + 16);
                }
                rippleAnimation.invalidateSelf();
                break;
            }

            case 12: {
                RippleView rippleView = (RippleView) target;
                // Kinds 12 and 13 both just redraw; they differ only in which RippleView class the
                // target is.
                rippleView.invalidate();
                break;
            }

            case 13: {
                com.example.search.view.RippleView
                        rippleView2 = (com.example.search.view.RippleView) target;
                rippleView2.invalidate();
                break;
            }

            case 14: {
                TransitionController transitionController = (TransitionController) target;
                // The flag is cleared only after updateTransition returns, so it stays set while
                // the update runs.
                transitionController.updateTransition();
                transitionController.updatePending = false;
                break;
            }

            case 15: {
                SamsungWeatherClockView samsungWeatherClockView = ((SamsungWeatherClockView) target);
                Animator animator = samsungWeatherClockView.animator;
                // end() jumps a running animator to its final values before updateWeather
                // refreshes the view.
                if (animator != null)
                    animator.end();
                samsungWeatherClockView.updateWeather();
                break;
            }

            case 16: {
                SearchHolder searchHolder = (SearchHolder) target;
                SearchActivity searchActivity = searchHolder.activity;
                // A missing file or empty text hides the top-sites layout; otherwise the parsed
                // sites are shown and the adapter is refreshed.
                File file = FileUtils.getFile(searchActivity, "TopSites.txt");
                String topSites = null;
                if (file != null)
                    topSites = FileUtils.readFile(file);
                if (!TextUtils.isEmpty(topSites)) {
                    searchActivity.binding.topSitesLayout.setVisibility(View.VISIBLE);
                    searchActivity.topSites = SiteParser.parse(topSites);
                    SearchResultsHolder searchResultsHolder = searchActivity.topSitesAdapter;
                    // The adapter gets the same list reference that the activity now holds.
                    searchResultsHolder.sites = searchActivity.topSites;
                    searchResultsHolder.notifyDataSetChanged();
                } else {
                    searchActivity.binding.topSitesLayout.setVisibility(View.GONE);
                }
                break;
            }

            case 17: {
                SearchView searchView = (SearchView) target;
                androidx.cursoradapter.widget.CursorAdapter adapter = searchView.getSuggestionsAdapter();
                // changeCursor(null) closes the current suggestions cursor and leaves the adapter
                // empty.
                if (adapter != null)
                    adapter.changeCursor(null);
                break;
            }

            case 18: {
                ((Refreshable) target).refresh();
                break;
            }

            case 19: {
                PeriodicTicker periodicTicker = (PeriodicTicker) target;
                // Like kinds 5 and 6, but gated on running: once running is false, neither the
                // tick nor the repost happens, which ends the loop.
                if (periodicTicker.tickTask != null && periodicTicker.handler != null && periodicTicker.running) {
                    periodicTicker.handler.post(periodicTicker.tickTask);
                }
                try {
                    if (periodicTicker.running) {
                        periodicTicker.postDelayed(this, 1000);
                        break;
                    }
                    break;
                } catch (Exception unused15) {
                    break;
                }
            }

            case 20: {
                SliceView sliceView = (SliceView) target;
                // Fires only if the press is still held when this delayed callback runs and a
                // listener is set; mInLongpress is set before the listener runs, then long-press
                // haptic feedback plays.
                if (sliceView.mPressing) {
                    View.OnLongClickListener onLongClickListener = sliceView.mLongClickListener;
                    if (onLongClickListener != null) {
                        sliceView.mInLongpress = true;
                        onLongClickListener.onLongClick(sliceView);
                        sliceView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                        break;
                    }
                    break;
                }
                break;
            }

            case 21: {
                Switch materialSwitch = (Switch) target;

                float fadeProgress = Math.min(
                        1f,
                        (float) (SystemClock.uptimeMillis() - materialSwitch.animStartTime) /
                                materialSwitch.animDuration);

                float interpolation = materialSwitch.interpolator.getInterpolation(fadeProgress);
                float startPosition = materialSwitch.startPosition;
                // Unchecked moves the thumb linearly from its start toward 0, e.g. start 0.6 at
                // interpolation 0.5 gives 0.3; checked uses FloatOps.blend.
                materialSwitch.thumbPosition = materialSwitch.checked
                        ? FloatOps.blend(1f, interpolation, startPosition, interpolation)
                        : (1f - interpolation) * startPosition;
                if (fadeProgress == 1f) materialSwitch.stopAnimation();

                if (materialSwitch.running) {
                    // Without a handler, the animation is stopped instead of scheduled, so a view
                    // with no handler does not keep animating.
                    Handler handler = materialSwitch.getHandler();
                    if (handler != null)
                        handler.postAtTime(materialSwitch.updateRunnable, SystemClock.uptimeMillis() + 16);
                    else
                        materialSwitch.stopAnimation();
                }
                // Redraws on every step, including the final one.
                materialSwitch.invalidate();
                break;
            }

            case 22: {
                TeachingHolder teachingHolder = (TeachingHolder) target;

                TeachingView teaching = teachingHolder.teachingView;

                // Only while the flag is set, the teaching overlay returns to its starting look:
                // guide and mask shown, done button gone, tip text reset, guideFinished false.
                // Null views are skipped.
                if (Launcher.isShowTeachingView) {
                    View view = teaching.guideView;
                    if (view != null)
                        view.setVisibility(View.VISIBLE);
                    View view2 = teaching.maskView;
                    if (view2 != null)
                        view2.setVisibility(View.VISIBLE);
                    View view3 = teaching.doneButton;
                    if (view3 != null)
                        view3.setVisibility(View.GONE);
                    TextView textView = teaching.tipText;
                    if (textView != null)
                        textView.setText(R.string.teaching_view_tip);
                    teaching.guideFinished = false;
                }
                break;
            }

            case 23: {
                Workspace workspace = (Workspace) target;
                workspace.exitOverviewMode(-1, true);
                break;
            }

            case 24: {
                // The wrapper's inner target must be a ThemeApplyActivity.
                ThemeApplyActivity themeApplyActivity = (ThemeApplyActivity) ((MultiTargetDelegate) target).target;
                themeApplyActivity.applyTheme();
                break;
            }

            case 25: {
                // Tears down the tile renderer: it stops the decoder, empties the queues, frees
                // every tile bitmap, resets the range and drains the shared pool.
                TileRenderer tileRenderer = ((TiledImageView) target).mRenderer.image;
                tileRenderer.layoutTiles = true;
                Thread renderThread = tileRenderer.decoderThread;
                // Interrupt and then join, so the decoder thread has finished before its tiles are
                // freed; an interrupt of this thread during the wait ends it early and is
                // swallowed.
                renderThread.interrupt();
                try {
                    renderThread.join();
                } catch (InterruptedException unused16) {
                }
                synchronized (tileRenderer.queueLock) {
                    tileRenderer.uploadQueue.target = null;
                    tileRenderer.decodeQueue.target = null;
                    // The recycled queue is a linked list popped from its head, each pop moving
                    // the head to tile.next, until it is empty.
                    Holder holder = tileRenderer.recycledQueue;
                    Tile tile = (Tile) holder.target;
                    if (tile != null) {
                        holder.target = tile.next;
                    }
                    while (tile != null) {
                        tile.resetState();
                        if (tile.bitmap != null) {
                            tile.freeBitmap();
                        }
                        Holder holder2 = tileRenderer.recycledQueue;
                        Tile tile2 = (Tile) holder2.target;
                        if (tile2 != null) {
                            holder2.target = tile2.next;
                        }
                        tile = tile2;
                    }
                }
                int size = tileRenderer.activeTiles.size();
                for (int i16 = 0; i16 < size; i16++) {
                    Tile tile3 = (Tile) tileRenderer.activeTiles.valueAt(i16);
                    tile3.resetState();
                    if (tile3.bitmap != null) {
                        tile3.freeBitmap();
                    }
                }
                tileRenderer.activeTiles.clear();
                // An all-zero range means no tiles are currently laid out.
                tileRenderer.tileRange.set(0, 0, 0, 0);
                // Drain the shared tile pool
                do {
                } while (TileRenderer.TILE_POOL.acquire() != null);
                break;
            }

            case 26: {
                Toolbar toolbar = (Toolbar) target;
                // Opens the toolbar's overflow menu.
                toolbar.showOverflowMenu();
                break;
            }

            case 27: {
                MenuHost menuHost = (MenuHost) target;
                // Change dispatch is paused while the menu is cleared and rebuilt, and the finally
                // block resumes it even if a callback throws.
                Window.Callback callback = menuHost.windowCallback;
                final Menu menu = menuHost.getMenu();
                ObservableMenu observableMenu = null;
                if (menu instanceof ObservableMenu) {
                    observableMenu = (ObservableMenu) menu;
                }
                if (observableMenu != null) {
                    observableMenu.stopDispatchingChanges();
                }
                try {
                    menu.clear();
                    // If the callback declines creation, onPreparePanel is skipped because of the
                    // short-circuit; declining either step leaves the menu empty.
                    if (!callback.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu) || !callback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
                        menu.clear();
                    }
                } finally {
                    if (observableMenu != null) {
                        observableMenu.startDispatchingChanges();
                    }
                }
                break;
            }

            case 28: {
                Holder holder = (Holder) target;
                // The holder's inner target must be a VideoSelectorActivity.
                VideoSelectorActivity videoSelectorActivity = (VideoSelectorActivity) holder.target;
                if (!(videoSelectorActivity.videoList == null || videoSelectorActivity.videoList.isEmpty())) {
                    if (!(videoSelectorActivity.videoList == null || videoSelectorActivity.videoList.isEmpty())) {
                        new LinearLayoutManager(videoSelectorActivity);
                        throw null;
                    }
                    VideoItem video = (VideoItem) videoSelectorActivity.videoList.get(0);
                }
                break;
            }

            default: {
                // Every unlisted kind ends here, so the target must be a BindingHolder2; the first
                // helper call holds this runnable's monitor.
                synchronized (this) {
                    BindingHolder2.access$202((BindingHolder2) target);
                }
                BindingHolder2._access$300();
                BindingHolder2 binding = (BindingHolder2) target;
                // Rebind now if attached, otherwise wait until the root is reattached
                if (!binding.mRoot.isAttachedToWindow()) {
                    // Removing before adding keeps one registration of the shared listener, even
                    // if this runs again while the root is detached.
                    binding.mRoot.removeOnAttachStateChangeListener(BindingHolder2.ROOT_REATTACHED_LISTENER);
                    ((BindingHolder2) target).mRoot.addOnAttachStateChangeListener(BindingHolder2.ROOT_REATTACHED_LISTENER);
                } else {
                    binding.executePendingBindings();
                }
                break;
            }
        }
    }
}
