/*
 * Runs one of many unrelated view, billing, content-provider and file tasks as a single Runnable.
 * The branch is picked by the kind fixed at construction, and target is cast to the type that
 * branch expects. A caller builds an instance with a kind and a target, then posts or runs it. The
 * no-argument constructor fixes kind 22, so target must be set to a Bundle before run. Any kind
 * outside 0 to 28 falls to the default branch, which treats target as a StateHolder. Some branches
 * hand this same instance to callbacks (kinds 6 and 25) or repost it (kind 27), so one object can
 * run many times.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.ActionBarOverlayLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.extra.iconshape.activity.IconShapeSettingActivity;
import com.gallery.imageselector.ImageSelectorActivity;
import com.welrovan.os14.animation.AVLoadingIndicatorView;
import com.welrovan.os14.draggablegridviewpager.DraggableGridViewPager;
import com.lib.request.Request;
import com.liblauncher.launcherguide.GuideSetDefaultActivity;
import com.liblauncher.launcherguide.GuideSetDefaultView;
import com.material.widget.FloatingActionButton;
import com.dalnorio.lib.base.bean.Size;
import com.dalnorio.lib.framewidget.AddImageView;
import com.dalnorio.lib.framewidget.FrameWidgetBean;

import controlbar.BrightnessControlView;
import controlbar.ControlBarView;
import controlbar.VolumeControlView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Runnable that performs one of several actions on {@link #target}, selected by {@link #kind}.
 */
public final class DispatchRunnable3 implements Runnable {
    /**
     * Each branch casts this to its own type, so a kind paired with the wrong object throws
     * ClassCastException when run, except where the cast sits inside a try.
     */
    public Object target;
    /**
     * Final, so the chosen branch can't change after construction, even though target can be
     * reassigned.
     */
    public final int kind;

    /**
     * Leaves target null; it has to be given a Bundle before run.
     */
    public DispatchRunnable3() {
        this.kind = 22;
    }

    public DispatchRunnable3(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Takes the pending value and resets it to EMPTY while holding the holder's lock, then
            // dispatches after releasing it, so dispatch never runs under the lock. A value posted
            // after the swap waits for a later run.
            default: {
                final StateHolder stateHolder = (StateHolder) this.target;
                Object pending;
                synchronized (stateHolder.lock) {
                    pending = stateHolder.pending;
                    stateHolder.pending = StateHolder.EMPTY;
                }
                // If nothing was posted since the previous run, pending is EMPTY here.
                stateHolder.dispatch(pending);
                break;
            }
            case 0: {
                final AVLoadingIndicatorView target = (AVLoadingIndicatorView) this.target;
                System.currentTimeMillis();
                target.setVisibility(View.VISIBLE);
                break;
            }
            case 1: {
                final ActionBarOverlayLayout layout = (ActionBarOverlayLayout) this.target;
                // Moves the bar up by its full height so it ends just above its normal top; any
                // running show or hide animation is stopped first.
                layout.setActionBarHideOffset(Integer.MAX_VALUE);
                break;
            }
            // Refreshes the static FuseBox.current from the instance for this Context. Any
            // exception, including a failed cast, is printed and the previous value stays.
            case 2:
                try {
                    FuseBox.current = FuseBox.getInstance((Context) this.target).value;
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 3: {
                // Replays the last recorded pointer event as a synthetic one.
                final HoverView hoverView = (HoverView) this.target;
                // Drops any queued copy of this same runnable, so one run sends at most one
                // simulated event.
                hoverView.removeCallbacks(this);
                final MotionEvent m0 = hoverView.lastMotionEvent;
                // With no recorded event there is nothing to replay.
                if (m0 != null) {
                    // tool type 3 is a mouse
                    final boolean b = m0.getToolType(0) == MotionEvent.TOOL_TYPE_MOUSE;
                    final int actionMasked = m0.getActionMasked();
                    // A mouse stops replaying once it has exited or released; any other tool stops
                    // only on release. A mouse event with ACTION_HOVER_EXIT sends nothing, while a
                    // finger with ACTION_MOVE is resent.
                    if (b ? actionMasked != MotionEvent.ACTION_HOVER_EXIT && actionMasked != MotionEvent.ACTION_UP : actionMasked != MotionEvent.ACTION_UP) {
                        // Hover enter and hover move replay as ACTION_HOVER_MOVE. Every other
                        // action that reaches here, such as down or move, replays as ACTION_MOVE.
                        final int newAction = actionMasked != MotionEvent.ACTION_HOVER_MOVE && actionMasked != MotionEvent.ACTION_HOVER_ENTER ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_HOVER_MOVE;
                        hoverView.sendSimulatedEvent(m0, newAction, hoverView.relayoutTime, false);
                    }
                }
                break;
            }
            case 4: {
                // getCurrentDrawable must return an AnimatedDrawable, or the cast throws before
                // anything is hidden.
                final ProgressBarView progressBarView = (ProgressBarView) this.target;
                ((AnimatedDrawable) progressBarView.getCurrentDrawable()).setAnimating(false, false, true);
                // The view is hidden only when neither the progress nor the indeterminate drawable
                // is visible, and a null drawable counts as not visible. INVISIBLE keeps the
                // view's layout space.
                if ((progressBarView.getProgressDrawable() == null || !progressBarView.getProgressDrawable().isVisible()) && (progressBarView.getIndeterminateDrawable() == null || !progressBarView.getIndeterminateDrawable().isVisible())) {
                    progressBarView.setVisibility(View.INVISIBLE);
                }
                break;
            }
            case 5:
                ((FlagHolder) this.target).ready = true;
                break;
            case 6: {
                final BillingListener billingListener = (BillingListener) this.target;
                // Nothing is queried when no billing client is attached.
                final BillingHandler billingHandler = billingListener.billingClient;
                if (billingHandler != null) {
                    // Queries in-app purchases with a 30 second limit, passing this runnable into
                    // the response handler.
                    final PurchaseResponseHandler purchaseResponseHandler = new PurchaseResponseHandler(9, this);
                    // A null result from submit means the query never started. The handler is then
                    // given the client's timeout result with ERROR status, and failure code 25/9
                    // is logged, so the handler still receives a result.
                    if (BillingHandler.submit(new QueryTask(billingHandler, purchaseResponseHandler, "inapp"), 30000L, new TimeoutTask(13, billingHandler, purchaseResponseHandler), billingHandler.getHandler(), billingHandler.getExecutor()) == null) {
                        final PurchaseToken q0 = billingHandler.getTimeoutResult();
                        billingHandler.logFailure(25, 9, q0);
                        purchaseResponseHandler.onResult(q0, ResponseStatus.ERROR);
                    }
                    // Subscriptions are queried the same way, through a separate listener, only
                    // when the listener reports support for them.
                    if (billingListener.supportsSubscriptions()) {
                        final BillingHandler subsHandler = billingListener.billingClient;
                        final RearrangeListener rearrangeListener = new RearrangeListener(8, this);
                        if (BillingHandler.submit(new QueryTask(subsHandler, rearrangeListener, "subs"), 30000L, new TimeoutTask(13, subsHandler, rearrangeListener), subsHandler.getHandler(), subsHandler.getExecutor()) == null) {
                            final PurchaseToken q2 = subsHandler.getTimeoutResult();
                            subsHandler.logFailure(25, 9, q2);
                            rearrangeListener.onResult(q2, ResponseStatus.ERROR);
                        }
                    }
                }
                break;
            }
            case 7: {
                final BitmapCache bitmapCache = (BitmapCache) this.target;
                // Each cached drawable is released and redrawn only while getWallpaperInfo returns
                // null, which the platform does when no live wallpaper is set. The check repeats
                // for every entry.
                for (final BitmapEntry value : (ArrayList<BitmapEntry>) bitmapCache.drawables) {
                    if (bitmapCache.wallpaperManager.getWallpaperInfo() == null) {
                        value.release();
                        value.invalidateSelf();
                    }
                }
                break;
            }
            case 8: {
                final LongPressHolder longPressHolder = (LongPressHolder) this.target;
                final View currentPath = longPressHolder.view;
                final View a4 = longPressHolder.view;
                // Performs the long click only if the view still accepts long clicks, is attached,
                // has window focus and hasn't handled this press yet. handled is set only when
                // performLongClick reports it consumed the click, and the pressed state is cleared
                // at that point.
                if (currentPath.isLongClickable() && a4.getParent() != null && a4.hasWindowFocus() && !longPressHolder.handled && a4.performLongClick()) {
                    a4.setPressed(false);
                    longPressHolder.handled = true;
                }
                break;
            }
            case 9: {
                final ColorConfigTask colorConfigTask = (ColorConfigTask) this.target;
                // Copies the current color_cfg string into color_cfg_preview through the provider.
                // It is skipped when there is no provider, when the query returns null or no rows,
                // or when the first column is empty.
                final UriProvider uriProvider = (UriProvider) PresetShapePath.getInstance(colorConfigTask.context).provider;
                if (uriProvider != null) {
                    final Cursor query2 = colorConfigTask.resolver.query(uriProvider.buildUri("color_cfg"), null, null, null, null);
                    if (query2 != null) {
                        if (query2.getCount() > 0 && query2.moveToFirst()) {
                            final String string2 = query2.getString(0);
                            if (!TextUtils.isEmpty(string2)) {
                                final ContentValues values = new ContentValues();
                                values.put("string_value", string2);
                                colorConfigTask.resolver.update(uriProvider.buildUri("color_cfg_preview"), values, null, null);
                            }
                        }
                        // The cursor is closed whether or not a value was copied.
                        query2.close();
                    }
                }
                break;
            }
            case 10: {
                final ControlBarView controlBarView = (ControlBarView) this.target;
                // Acts only while the level overlay is shown. Volume and brightness bars have
                // their pending task cancelled and both flags cleared. Any other ControlBarView is
                // only redrawn and keeps its flags.
                if (controlBarView.levelShown) {
                    if (controlBarView instanceof VolumeControlView) {
                        final Cancellable w = controlBarView.cancellable;
                        if (w != null) {
                            w.cancel();
                        }
                        controlBarView.levelShown = false;
                        controlBarView.adjusting = false;
                    }
                    else if (controlBarView instanceof BrightnessControlView) {
                        final Cancellable w2 = controlBarView.cancellable;
                        if (w2 != null) {
                            w2.cancel();
                        }
                        controlBarView.levelShown = false;
                        controlBarView.adjusting = false;
                    }
                    controlBarView.invalidate();
                }
                break;
            }
            case 11:
                // The cast sits inside the try, so a wrong target, like any exception from
                // dismiss, is ignored.
                try {
                    ((PopupWindow) this.target).dismiss();
                }
                catch (Exception ex) {}
                break;
            case 12: {
                final DialogFragment dialogFragment = (DialogFragment) this.target;
                // Calls the fragment's dismiss callback directly with its current dialog. Nothing
                // happens when there is no dialog.
                if (dialogFragment.getDialog() != null) dialogFragment.onDismiss(dialogFragment.getDialog());
                break;
            }
            case 13: {
                final DraggableGridViewPager draggableGridViewPager = (DraggableGridViewPager) this.target;
                // Acts only while longClickPending is still set. The flag is cleared at the end,
                // so running the same instance again does nothing.
                if (draggableGridViewPager.longClickPending) {
                    draggableGridViewPager.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                    // The item under the last down event becomes the dragged item before startDrag
                    // reads it.
                    draggableGridViewPager.draggedIndex = draggableGridViewPager.lastDownIndex;
                    final ViewParent parent = draggableGridViewPager.getParent();
                    if (parent != null) {
                        // Stops ancestors from intercepting the rest of the gesture, so the drag
                        // keeps receiving moves.
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    // lastTargetIndex is reset before the drag starts. lastDownIndex is reset only
                    // afterwards, once it has been copied into draggedIndex.
                    draggableGridViewPager.lastTargetIndex = -1;
                    draggableGridViewPager.startDrag();
                    draggableGridViewPager.lastDownIndex = -1;
                    draggableGridViewPager.longClickPending = false;
                }
                break;
            }
            case 14:
                ((ToggleDrawable) this.target).setChecked(true);
                ((ToggleDrawable) this.target).invalidateSelf();
                break;
            case 15: {
                // Peeks the drawer on the edge that was touched.
                final DrawerPeekHelper b2 = (DrawerPeekHelper) this.target;
                final DrawerLayout la = b2.drawerLayout;
                // edgeSize is how many pixels of the drawer end up inside the layout when it
                // peeks.
                final int edgeSize = b2.slider.edgeSize;
                final int gravity = b2.gravity;
                final boolean b3 = gravity == Gravity.LEFT;
                View d2;
                int n7;
                if (b3) {
                    d2 = b2.findDrawerWithGravity(Gravity.LEFT);
                    // For the left drawer, its right edge comes edgeSize pixels in: with a 300 px
                    // drawer and edgeSize 20, n7 is -280. When no drawer is found, n7 is just
                    // edgeSize, but the null check below skips the move.
                    n7 = (d2 != null ? -d2.getWidth() : 0) + edgeSize;
                }
                else {
                    d2 = b2.findDrawerWithGravity(Gravity.RIGHT);
                    // For the right drawer, its left edge sits edgeSize pixels in from the right:
                    // a 1080 px layout with edgeSize 20 gives 1060.
                    n7 = la.getWidth() - edgeSize;
                }
                // Slides only when the drawer is further closed than the peek position (a left
                // drawer left of n7, a right drawer right of it) and is unlocked. An already
                // peeking or open drawer is not pulled back.
                if (d2 != null && (b3 && d2.getLeft() < n7 || !b3 && d2.getLeft() > n7) && la.getDrawerLockMode(d2) == DrawerLayout.LOCK_MODE_UNLOCKED) {
                    final DrawerLayout.LayoutParams layoutParams = (DrawerLayout.LayoutParams) d2.getLayoutParams();
                    b2.slider.slideViewTo(d2, n7, d2.getTop());
                    b2.peeking = true;
                    la.invalidate();
                    // The drawer on the other side is closed, so only one side is out.
                    final View d3 = b2.findDrawerWithGravity(gravity == Gravity.LEFT ? Gravity.RIGHT : Gravity.LEFT);
                    if (d3 != null) {
                        la.closeDrawer(d3, true);
                    }
                    // Children get one synthetic ACTION_CANCEL, so a touch they were tracking ends
                    // when the drawer takes over. The flag stops it from being sent again on the
                    // next peek.
                    if (!b2.childrenCanceledTouch) {
                        final long a = SystemClock.uptimeMillis();
                        final MotionEvent obtain = MotionEvent.obtain(a, a, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                        for (int childCount = la.getChildCount(), n8 = 0; n8 < childCount; ++n8) {
                            la.getChildAt(n8).dispatchTouchEvent(obtain);
                        }
                        // The obtained event goes back to the pool only after every child has
                        // received it.
                        obtain.recycle();
                        b2.childrenCanceledTouch = true;
                    }
                }
                break;
            }
            case 16: {
                // The target has to be a FloatingActionButton, because it is cast to one.
                final View view = (View) this.target;
                ((FloatingActionButton) view).e();
                final View tag = (View) view.getTag(R.id.fab_anchor);
                break;
            }
            case 17: {
                final LongClickHandler longClickHandler = (LongClickHandler) this.target;
                // Pending callbacks are cleared before deciding whether to start forwarding.
                longClickHandler.clearCallbacks();
                final View d4 = longClickHandler.source;
                // Forwarding starts only for an enabled view that doesn't handle long clicks
                // itself, and only if onForwardingStarted agrees. The parent is then kept from
                // intercepting, and the source gets a synthetic ACTION_CANCEL that ends its own
                // press handling before forwarding is recorded.
                if (d4.isEnabled() && !d4.isLongClickable() && longClickHandler.onForwardingStarted()) {
                    d4.getParent().requestDisallowInterceptTouchEvent(true);
                    final long uptimeMillis = SystemClock.uptimeMillis();
                    final MotionEvent obtain2 = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                    d4.onTouchEvent(obtain2);
                    obtain2.recycle();
                    longClickHandler.forwarding = true;
                }
                break;
            }
            // Releases the enter transition that the fragment postponed.
            case 18:
                ((Fragment) this.target).startPostponedEnterTransition();
                break;
            case 19: {
                final PendingAction pendingAction = (PendingAction) this.target;
                // The flag is cleared before execute, so a flag that execute sets again survives
                // this run.
                pendingAction.pending = false;
                pendingAction.execute();
                break;
            }
            case 20: {
                // The target is a wrapper; every value used below comes from the holder inside it.
                final FrameHolder frameHolder = ((FrameHolderWrapper) this.target).holder;
                final Context b4 = frameHolder.context;
                final ImageView i3 = frameHolder.singleImage;
                final FrameWidgetBean bean = frameHolder.bean;
                // Without a bean the frame is left as it is.
                if (bean != null) {
                    final String download_url = bean.getDownload_url();
                    // The asset folder name is the last path segment of the download URL without
                    // its extension; a URL ending in /autumn.zip gives autumn.
                    final String substring = download_url.substring(download_url.lastIndexOf("/") + 1, download_url.lastIndexOf("."));
                    final File externalFilesDir = b4.getExternalFilesDir(null);
                    // Frame assets are read from res/frame_widget/<name> under the app's external
                    // files directory.
                    final String absolutePath = new File(externalFilesDir, "res").getAbsolutePath() + "/frame_widget/" + substring;
                    final File file = new File(absolutePath);
                    final RelativeLayout i4 = (RelativeLayout) frameHolder.findViewById(R.id.frame_item_container);
                    // Each listed container is emptied before any new content is added.
                    for (final int key : frameHolder.containerIds) {
                        ((ViewGroup) frameHolder.findViewById(key)).removeAllViews();
                    }
                    try {
                        // When a preview file exists, it is opened and decoded and the container
                        // background is cleared. A read failure here is ignored.
                        final File f = Request.Companion.getPreviewFile(b4, frameHolder.bean.getFrame_name(), frameHolder.bean.getFrame_preview());
                        if (f != null) {
                            try (FileInputStream previewIn = new FileInputStream(f)) {
                                BitmapFactory.decodeStream(previewIn);
                            }
                            catch (IOException ex2) {}
                            i4.setBackground(null);
                        }
                        // A user photo stored in the app's private files under photoPath becomes
                        // the container background. An empty path, or the photo_path_def marker,
                        // means there is none. A missing file or any decode error leaves the
                        // background as it was.
                        if (!TextUtils.isEmpty(frameHolder.photoPath) && !TextUtils.equals(frameHolder.photoPath, "photo_path_def")) {
                            Bitmap decodeStream;
                            try {
                                final String key2 = frameHolder.photoPath;
                                try (FileInputStream photoIn = b4.openFileInput(key2)) {
                                    decodeStream = BitmapFactory.decodeStream(photoIn);
                                }
                                catch (FileNotFoundException ex3) {
                                    ex3.printStackTrace();
                                    decodeStream = null;
                                }
                            }
                            catch (Exception ex5) {
                                decodeStream = null;
                            }
                            if (decodeStream != null) {
                                i4.setBackground(new BitmapDrawable(decodeStream));
                                i4.setVisibility(View.VISIBLE);
                            }
                        }
                        // The back layer is shown with its background cleared first. If
                        // <frame_back>.png can't be read, the layer stays visible but blank.
                        final View inflate = frameHolder.findViewById(R.id.frame_back);
                        inflate.setVisibility(View.VISIBLE);
                        inflate.setBackground(null);
                        try (FileInputStream backIn = new FileInputStream(new File(file, new StringBuilder().append(frameHolder.bean.getFrame_back()).append(".png").toString()))) {
                            final Bitmap h = BitmapFactory.decodeStream(backIn);
                            inflate.setBackground(new BitmapDrawable(h));
                        }
                        catch (IOException ex) {}
                        // Height is always frame_widget_height. Width equals that height for a 2x2
                        // span, giving a square frame, and is frame_widget_width_wide for any
                        // other span.
                        final int dimensionPixelSize = frameHolder.getResources().getDimensionPixelSize(R.dimen.frame_widget_height);
                        int frameWidth;
                        if (TextUtils.equals(frameHolder.bean.getFrame_span(), "2x2")) {
                            frameWidth = dimensionPixelSize;
                        }
                        else {
                            frameWidth = frameHolder.getResources().getDimensionPixelSize(R.dimen.frame_widget_width_wide);
                        }
                        i4.getLayoutParams().width = frameWidth;
                        i4.getLayoutParams().height = dimensionPixelSize;
                        inflate.getLayoutParams().width = frameWidth;
                        inflate.getLayoutParams().height = dimensionPixelSize;
                        // With a single slot, the fixed image view shows the first cropped image,
                        // if there is one, and gets a click handler. With several slots, the
                        // container is rebuilt with one AddImageView per Size entry.
                        if (ListUtils.isSingle(frameHolder.bean.getSize())) {
                            i3.setVisibility(View.VISIBLE);
                            i3.setImageBitmap(null);
                            if (ListUtils.hasItems(frameHolder.bean.getFrame_item_crop())) {
                                final Uri h3 = (Uri) frameHolder.bean.getFrame_item_crop().get(0);
                                if (h3 != null) {
                                    final Bitmap decodeFile = BitmapFactory.decodeFile(h3.getPath());
                                    if (decodeFile != null) {
                                        i3.setImageBitmap(decodeFile);
                                    }
                                }
                            }
                            i3.setOnClickListener(new ViewClickDispatcher(9, frameHolder));
                        }
                        else {
                            i4.removeAllViews();
                            i3.setVisibility(View.GONE);
                            // Size values are multiplied by the frame's pixel size. In a 400 px
                            // wide frame, a Size with x 0.5 and width 0.5 gives a 200 px wide view
                            // shifted 200 px to the right.
                            for (int n9 = 0; n9 < frameHolder.bean.getSize().size(); ++n9) {
                                final Size size2 = (Size) frameHolder.bean.getSize().get(n9);
                                final AddImageView addImageView = new AddImageView(b4, null);
                                final float widthScale = frameWidth;
                                final float heightScale = dimensionPixelSize;
                                final RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams((int) (size2.getWidth() * widthScale), (int) (size2.getHeight() * heightScale));
                                addImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                addImageView.setImageDrawable(null);
                                // A null crop leaves the slot empty. A list shorter than the Size
                                // list throws, and the outer catch stops adding further slots.
                                final Uri h6 = (Uri) frameHolder.bean.getFrame_item_crop().get(n9);
                                if (h6 != null) {
                                    final Bitmap decodeFile2 = BitmapFactory.decodeFile(h6.getPath());
                                    if (decodeFile2 != null) {
                                        addImageView.setImageBitmap(decodeFile2);
                                    }
                                }
                                // Every slot is anchored at the top-left and positioned by
                                // translation rather than by margins.
                                layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                                layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                                // One analytics event is logged per slot.
                                Analytics.instance.logEvent("FrameWidgetView");
                                MultiTargetDelegate.formatBounds(size2.getX(), size2.getY(), frameWidth, dimensionPixelSize, size2.getWidth());
                                addImageView.setTranslationX(size2.getX() * widthScale);
                                addImageView.setTranslationY(size2.getY() * heightScale);
                                i4.addView(addImageView, layoutParams2);
                                // Each slot's listener receives that slot's index n9.
                                addImageView.setOnClickListener(new FrameItemClickListener(frameHolder, n9, 1));
                            }
                        }
                    }
                    catch (Exception ex6) {
                        ex6.printStackTrace();
                    }
                }
                break;
            }
            case 21: {
                final ImageResourceHolder imageResourceHolder = (ImageResourceHolder) this.target;
                // Shows the first resource id, so resIds must hold at least one entry.
                imageResourceHolder.imageView.setImageResource(imageResourceHolder.resIds[0]);
                break;
            }
            case 22: {
                final Bundle bundle = (Bundle) this.target;
                try {
                    // Sends the bundle's contents to the vote endpoint. An IOException is only
                    // printed, and the vote is not retried.
                    FeedbackClient.postVote("https://service.example/vote.php", bundle);
                }
                catch (IOException e) {
                    e.printStackTrace();
                }
                bundle.toString();
                break;
            }
            case 23: {
                final GuideSetDefaultActivity guideSetDefaultActivity = (GuideSetDefaultActivity) this.target;
                // Makes the guide image fully opaque before restarting both animators.
                guideSetDefaultActivity.guideImage.setAlpha(1.0f);
                guideSetDefaultActivity.firstAnimator.start();
                guideSetDefaultActivity.secondAnimator.start();
                final GuideSetDefaultView guideView = guideSetDefaultActivity.guideView;
                // The view's animator set replays only while remainingRepeats is nonzero, and each
                // run uses up one repeat. Starting at 3, the set plays on three runs and then no
                // more.
                if (guideView != null && guideView.remainingRepeats != 0) {
                    final AnimatorSet animatorSet = guideView.animatorSet;
                    if (animatorSet != null) {
                        animatorSet.start();
                    }
                    guideView.remainingRepeats--;
                }
                break;
            }
            case 24: {
                final IconDecoratorHolder iconDecoratorHolder = (IconDecoratorHolder) this.target;
                final IconOptionParser parser = iconDecoratorHolder.parser;
                // Copies icon_decorator_name into icon_decorator_name_preview. It is skipped when
                // the preset provider is absent, the query returns null or no rows, or the value
                // is empty. Only the presence check uses the preset provider; the query and the
                // update both go through the parser's decoratorProvider.
                if (PresetShapePath.getInstance(iconDecoratorHolder.context).provider != null) {
                    final Cursor query = iconDecoratorHolder.resolver.query(parser.decoratorProvider.buildUri("icon_decorator_name"), null, null, null, null);
                    if (query != null) {
                        if (query.getCount() > 0 && query.moveToFirst()) {
                            final String string = query.getString(0);
                            if (!TextUtils.isEmpty(string)) {
                                final ContentValues contentValues = new ContentValues();
                                contentValues.put("name", string);
                                iconDecoratorHolder.resolver.update(parser.decoratorProvider.buildUri("icon_decorator_name_preview"), contentValues, null, null);
                            }
                        }
                        query.close();
                    }
                }
                break;
            }
            case 25: {
                final IconShapeSettingActivity iconShapeSettingActivity = (IconShapeSettingActivity) this.target;
                final ArrayList cacheIconBitmapList = iconShapeSettingActivity.originalIcons;
                final ArrayList boxIconBeanList = iconShapeSettingActivity.customIcons;
                // loading is set here and is not cleared in this branch.
                iconShapeSettingActivity.loading = true;
                // The shaped-icon cache is emptied, so icons shaped earlier are not reused.
                IconProcessor.sCache.clear();
                final AdaptiveIconShape currentShape = LauncherDialogUtil.currentShape(iconShapeSettingActivity);
                // The cached shape path is rebuilt only when the selected shape differs from the
                // one last used.
                if (ShapeUtils.currentShape != currentShape) {
                    ShapeUtils.currentPath = ShapeUtils.createPath(currentShape);
                    ShapeUtils.currentShape = currentShape;
                }
                if (IconShapeSettingActivity.iconSlots.size() > 0) {
                    int i = 0;
                    while (true) {
                        if (i >= IconShapeSettingActivity.iconSlots.size()) {
                            break;
                        }
                        final IconSlot iconSlot = (IconSlot) IconShapeSettingActivity.iconSlots.get(i);
                        // A custom icon at index i takes precedence over the cached original. The
                        // cached list must cover every slot index that has no custom icon.
                        final Bitmap bitmap = boxIconBeanList.size() > i ? (Bitmap) boxIconBeanList.get(i) : (Bitmap) cacheIconBitmapList.get(i);
                        // With icon shaping enabled, the custom or original bitmap is shaped with
                        // the current shape.
                        if (LauncherDialogUtil.isIconShapeEnabled(iconShapeSettingActivity.getApplicationContext())) {
                            final IconProcessor iconProcessor = iconShapeSettingActivity.iconProcessor;
                            final Context applicationContext = iconShapeSettingActivity.getApplicationContext();
                            final Policy policy = new Policy(26);
                            iconSlot.icon = iconProcessor.createIconBitmap("", "", bitmap, LauncherDialogUtil.currentShape(applicationContext), policy, 1.0f, 0);
                        }
                        else {
                            Bitmap original = (Bitmap) cacheIconBitmapList.get(i);
                            // With shaping disabled, one specific package still normalises its
                            // original icons through the default shape; every other package shows
                            // the original bitmap unchanged.
                            if ("com.color.launcher".equals(iconShapeSettingActivity.getPackageName())) {
                                final IconProcessor iconProcessor = iconShapeSettingActivity.iconProcessor;
                                iconShapeSettingActivity.getApplicationContext();
                                final AdaptiveIconShape shape = AdaptiveIconShape.DEFAULT;
                                final Policy policy = new Policy(26);
                                final ShapeParams[] array = new ShapeParams[1];
                                IconProcessor.measure(original, array);
                                array[0].flags = 0;
                                // Because the package name is empty here, backgroundColor is 0
                                // unless excludedPackages contains the empty string, in which case
                                // it is -1.
                                final int backgroundColor = !TextUtils.equals("", "com.android.vending") && !IconProcessor.excludedPackages.contains("") ? 0 : -1;
                                if (TextUtils.equals("com.whatsapp", "")) {
                                    final ShapeParams old = array[0];
                                    array[0] = new ShapeParams(old.scale, old.centerX, old.centerY, AdaptiveIconShape.NONE, old.bounds);
                                }
                                final ShapeParams shapeParams = array[0];
                                shapeParams.iconScale = 1.0f;
                                shapeParams.scale *= 1.0f;
                                shapeParams.flags = 0;
                                // When applyShape returns null, the unshaped original is used
                                // instead.
                                final Bitmap applyShape = ShapeUtils.applyShape(shape, original, IconProcessor.defaults, shapeParams, backgroundColor, policy);
                                if (applyShape != null) {
                                    original = applyShape;
                                }
                                // The resulting bitmap is recorded in sCache before the final icon
                                // is built from it.
                                IconProcessor.sCache.put(original, Boolean.TRUE);
                                iconSlot.icon = iconProcessor.createIconBitmap("", "", original, shape, policy, 1.0f, 0);
                            }
                            else {
                                iconSlot.icon = original;
                            }
                        }
                        // Each slot's icon is published by a runnable posted through
                        // runOnUiThread, carrying the slot and its index. View updates therefore
                        // happen on the UI thread whichever thread runs this branch.
                        iconShapeSettingActivity.runOnUiThread(new IconUpdateRunnable(this, iconSlot, i, 1));
                        ++i;
                    }
                }
                break;
            }
            case 26: {
                final ImageSelectorActivity imageSelectorActivity = (ImageSelectorActivity) this.target;
                // Fades the time label out over 300 ms. The flag stops later runs from restarting
                // the fade.
                if (imageSelectorActivity.timeLabelVisible) {
                    ObjectAnimator.ofFloat(imageSelectorActivity.timeLabel, "alpha", new float[] { 1.0f, 0.0f }).setDuration(300L).start();
                    imageSelectorActivity.timeLabelVisible = false;
                }
                break;
            }
            case 27: {
                // Auto-scrolls the list while a dragged item is held near its edges.
                final DragScroller dragScroller = (DragScroller) this.target;
                if (dragScroller.viewHolder != null) {
                    final long currentTimeMillis = System.currentTimeMillis();
                    final long startTime = dragScroller.startTime;
                    // Elapsed time since scrolling began, or 0 on the first tick. Long.MIN_VALUE
                    // marks that no scroll is in progress.
                    final long n10 = startTime == Long.MIN_VALUE ? 0L : currentTimeMillis - startTime;
                    final androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = dragScroller.recyclerView.getLayoutManager();
                    // The rectangle is created once and reused on every tick for the decoration
                    // insets of the dragged item.
                    if (dragScroller.tmpRect == null) {
                        dragScroller.tmpRect = new Rect();
                    }
                    layoutManager.calculateItemDecorationsForChild(dragScroller.viewHolder.itemView, dragScroller.tmpRect);
                    int n11;
                    if (layoutManager.canScrollHorizontally()) {
                        // Moving left (dx < 0), a negative n11 is how far the item's decorated
                        // left edge lies past the padded left edge. With touchX 30, dx -40, and no
                        // insets or padding, n11 is -10. Moving right, it is the overshoot past
                        // the padded right edge, clamped to 0 while the item is still inside.
                        final int n13 = (int) (dragScroller.touchX + dragScroller.dx);
                        n11 = n13 - dragScroller.tmpRect.left - dragScroller.recyclerView.getPaddingLeft();
                        final float dx = dragScroller.dx;
                        if (!(dx < 0.0f) || n11 >= 0) {
                            if (!(dx > 0.0f)) {
                                n11 = 0;
                            }
                            else {
                                n11 = dragScroller.viewHolder.itemView.getWidth() + n13 + dragScroller.tmpRect.right - (dragScroller.recyclerView.getWidth() - dragScroller.recyclerView.getPaddingRight());
                                if (n11 <= 0) {
                                    n11 = 0;
                                }
                            }
                        }
                    }
                    else {
                        n11 = 0;
                    }
                    int n16 = 0;
                    if (layoutManager.canScrollVertically()) {
                        // The vertical overshoot follows the same rules against the top and
                        // bottom, and n16 stays 0 unless the item overshoots.
                        final int n17 = (int) (dragScroller.touchY + dragScroller.dy);
                        int n18 = n17 - dragScroller.tmpRect.top - dragScroller.recyclerView.getPaddingTop();
                        final float dy = dragScroller.dy;
                        if (!(dy < 0.0f) || n18 >= 0) {
                            if (dy > 0.0f) {
                                n18 = dragScroller.viewHolder.itemView.getHeight() + n17 + dragScroller.tmpRect.bottom - (dragScroller.recyclerView.getHeight() - dragScroller.recyclerView.getPaddingBottom());
                                if (n18 > 0) {
                                    n16 = n18;
                                }
                            }
                        }
                        else {
                            n16 = n18;
                        }
                    }
                    // calc turns the raw overshoot into this tick's scroll distance, using the
                    // item size and the elapsed time.
                    if (n11 != 0) {
                        final int width = dragScroller.viewHolder.itemView.getWidth();
                        dragScroller.recyclerView.getWidth();
                        n11 = dragScroller.calc.computeScroll(dragScroller.recyclerView, width, n11, n10);
                    }
                    if (n16 != 0) {
                        final int height = dragScroller.viewHolder.itemView.getHeight();
                        dragScroller.recyclerView.getHeight();
                        n16 = dragScroller.calc.computeScroll(dragScroller.recyclerView, height, n16, n10);
                    }
                    // A tick that scrolls nothing resets the timer, so the next scroll measures
                    // elapsed time from 0 again.
                    if (n11 == 0 && n16 == 0) {
                        dragScroller.startTime = Long.MIN_VALUE;
                    }
                    else {
                        // The start time is recorded only on the first tick that actually scrolls.
                        if (dragScroller.startTime == Long.MIN_VALUE) {
                            dragScroller.startTime = currentTimeMillis;
                        }
                        dragScroller.recyclerView.scrollBy(n11, n16);
                        final androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = dragScroller.viewHolder;
                        if (viewHolder != null) {
                            // onScroll is called with the dragged holder after every scroll step.
                            dragScroller.onScroll(viewHolder);
                        }
                        // The separate scrollRunnable is removed from the queue, and this instance
                        // is reposted for the next animation frame. Ticks continue while the item
                        // stays near an edge; a tick with no scroll ends the chain.
                        dragScroller.recyclerView.removeCallbacks(dragScroller.scrollRunnable);
                        final View currentPath = dragScroller.recyclerView;
                        currentPath.postOnAnimation(this);
                    }
                }
                break;
            }
            case 28: {
                final Fader fader = (Fader) this.target;
                // Progress is elapsed time over duration, capped at 1: 80 ms into a 200 ms fade
                // gives 0.4, which then goes through the interpolator. duration has to be
                // positive.
                final float a5 = Math.min(1.0f, (float) (SystemClock.uptimeMillis() - fader.startTime) / fader.duration);
                final int startValue = fader.startValue;
                // At the end, the raw value 1.0 is applied without the interpolator, so the final
                // state is exact whatever the interpolator returns at 1, and running stops.
                if (a5 == 1.0f) {
                    fader.applyProgress(1.0f, startValue);
                    fader.running = false;
                }
                else {
                    fader.applyProgress(fader.interpolator.getInterpolation(a5), startValue);
                }
                if (fader.running) {
                    // While still running, tickRunnable is rescheduled about 16 ms later, close to
                    // one frame at 60 Hz.
                    fader.scheduleSelf(fader.tickRunnable, SystemClock.uptimeMillis() + 16L);
                }
                break;
            }
        }
    }
}
