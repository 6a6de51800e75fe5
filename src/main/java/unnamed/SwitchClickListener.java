/*
 * Routes a click to one of many unrelated behaviours, chosen by the int type fixed at
 * construction, with the Object target cast to whatever class that case expects. Cases cover
 * dialog buttons, closing screens, launching shortcuts and settings, a color picker, theme
 * download and apply, photo cropping with a mask, a tab-selection popup, clearing notification
 * groups and driving pagers, date pickers and widgets. A target whose runtime class does not match
 * its case throws ClassCastException only when the view is clicked, not when the listener is
 * built. Case 17 wires a new listener of type 18 to its popup's cancel button, case 20 hands this
 * listener to a DelayedClickTask, and case 28 and the default case forward the click to another
 * listener.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Message;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

import com.da.config.activity.AppRecommendActivity;
import com.extra.iconshape.activity.IconShapeSettingActivity;
import com.welrovan.os14.draggablegridviewpager.DraggableGridViewPagerTestActivity;
import com.welrovan.os14.launcher.Utilities;
import com.welrovan.os14.launcher.notificationbadge.ShowBadgeListenerService;
import com.welrovan.os14.launcher.util.AppUtil;
import com.welrovan.os14.launcher.util.ComponentKey;
import com.welrovan.os14.notificationtoolbar.NotificationCenterView;
import com.welrovan.os14.widget.flip.FlipWidgetView;
import com.welrovan.select.activities.ChoseAppsActivity;
import com.welrovan.theme.store.DownLoadButton;
import com.welrovan.theme.store.KKStoreTabHostActivity;
import com.welrovan.theme.store.LiveWallpaperActivity;
import com.welrovan.theme.store.NewThemeTabActivity;
import com.welrovan.theme.store.ThemeDownloadActivity;
import com.welrovan.theme.store.ThemePreviewActivity;
import com.welrovan.theme.store.util.FlowLayout;
import com.liblauncher.freestyle.FreeStyleSelectStyleActivity;
import com.liveeffectlib.colorpicker.ColorPickerLayout;
import com.liveeffectlib.ui.ColorPickerPalette;
import com.weather.widget.WidgetWeatherActivity;
import com.dalnorio.lib.framewidget.FrameEditActivity;
import com.dalnorio.lib.framewidget.NewCropPhotoActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import musicplayer.MusicPlayComponentView;

/**
 * Holds only the dispatch code and its target, and no other state, so one instance can serve any
 * number of views. Any type outside 0 to 28 falls through to the default case, which expects a
 * PopupDialog.
 */
public final class SwitchClickListener implements View.OnClickListener {

    /**
     * Selects the switch case; final, so a listener never changes behaviour after it is built.
     */
    public final int type;
    /**
     * Object the selected case acts on; its class must match the cast in that case.
     */
    public final Object target;

    /**
     * No check is made that type and target agree; a mismatch only surfaces on the first click.
     */
    public SwitchClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Every case ends in break or return, and nothing follows the switch, so the two forms
        // behave the same.
        switch (this.type) {

            // Sends the message stored for whichever of the three dialog buttons was clicked, then
            // always posts message code 1 carrying the dialog to the holder's handler, even when
            // the click matched no button.
            case 0: {
                MessageHolder holder = (MessageHolder) this.target;
                Message msgToSend = null;

                if (v == holder.positiveButton && holder.positiveMessage != null) {
                    // Message.obtain(Message) makes a fresh copy, so the stored template stays
                    // unsent and the same button can send its message again on a later click.
                    msgToSend = Message.obtain(holder.positiveMessage);
                } else if (v == holder.negativeButton && holder.negativeMessage != null) {
                    msgToSend = Message.obtain(holder.negativeMessage);
                } else if (v == holder.neutralButton && holder.neutralMessage != null) {
                    msgToSend = Message.obtain(holder.neutralMessage);
                }
                // A click on a view that is none of the three buttons, or on a button with no
                // message, sends nothing here but still reaches the handler post below.
                if (msgToSend != null) {
                    msgToSend.sendToTarget();
                }
                holder.handler.obtainMessage(1, holder.dialog).sendToTarget();
                break;
            }
            case 1:
                ((AppRecommendActivity) this.target).finish();
                break;
            // The clicked view id is stored on every click, before the mode is checked, so it is
            // recorded even when the mode leads to close() or does nothing.
            case 2: {
                ShortcutController controller = (ShortcutController) this.target;
                controller.clickedViewId = v.getId();
                int i = controller.mode;
                if (i == 0) {
                    controller.close();
                    break;
                }
                // Mode 1 launches the component stored in the view's tag; any mode other than 0 or
                // 1 only records the view id.
                if (i == 1) {
                    ComponentKey shortcutInfo = (ComponentKey) v.getTag();
                    // A view with no ComponentKey tag closes the controller instead; after a
                    // successful launch the controller is left open.
                    if (shortcutInfo == null) {
                        controller.close();
                        break;
                    } else {
                        Intent intent = new Intent();
                        // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the
                        // controller's context is not an Activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setAction("android.intent.action.MAIN");
                        intent.setComponent(shortcutInfo.componentName);
                        // Any launch failure, such as ActivityNotFoundException for a component
                        // that no longer exists, is swallowed so the click cannot crash.
                        try {
                            controller.context.startActivity(intent);
                        } catch (Exception ignored) {
                        }
                    }
                }
                break;
            }
            // Cancels the dialog on a touch outside its content, but only while it is cancelable
            // and showing.
            case 3: {
                CancelableDialog dialog = (CancelableDialog) this.target;
                if (dialog.cancelable && dialog.isShowing()) {
                    // The theme attribute is read once and cached with its flag; if the theme does
                    // not define windowCloseOnTouchOutside, the default true is used.
                    if (!dialog.canceledOnTouchOutsideSet) {
                        TypedArray a = dialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        dialog.canceledOnTouchOutside = a.getBoolean(0, true);
                        // The TypedArray must be recycled after use; its single value has already
                        // been copied into the dialog.
                        a.recycle();
                        dialog.canceledOnTouchOutsideSet = true;
                    }
                    if (dialog.canceledOnTouchOutside) {
                        dialog.cancel();
                    }
                }
                break;
            }
            // Returns the current selection and the clicked position to the caller with RESULT_OK,
            // then closes the chooser.
            case 4: {
                ChoseAppsActivity activity = (ChoseAppsActivity) this.target;
                Intent data = new Intent();
                data.putParcelableArrayListExtra("intent_key_apps", activity.selectedApps);
                data.putExtra("extra_click_position", activity.clickPosition);
                activity.setResult(Activity.RESULT_OK, data);
                activity.finish();
                break;
            }
            // Opens a dialog holding a freshly inflated color picker layout seeded with the
            // palette state's current color.
            case 5: {
                ColorPickerPalette palette = (ColorPickerPalette) this.target;
                ColorPickerState state = palette.colorPickerState;

                LayoutInflater inflater = (LayoutInflater) state.getActivity().getSystemService("layout_inflater");
                int i = ColorPickerLayout.DEFAULT_COLOR;
                ColorPickerLayout colorPickerLayout = (ColorPickerLayout) inflater.inflate(R.layout.collage_dialog_color_picker, null);
                colorPickerLayout.setAlphaSliderVisible(state.alphaEnabled);
                if (state.alphaEnabled) {
                    colorPickerLayout.setColor(state.color);
                } else {
                    // Drop any alpha digits and force an opaque color
                    String hexString = Integer.toHexString(state.color);
                    // Example: 0x80FF0000 becomes "80ff0000" (8 digits), trimmed to "ff0000", and
                    // parsed as "#ffff0000"; 0x0A00FF00 becomes "a00ff00" (7 digits) because
                    // toHexString drops the leading zero, so one digit is cut to leave "00ff00".
                    if (hexString.length() == 7) {
                        hexString = hexString.substring(1);
                    } else if (hexString.length() == 8) {
                        hexString = hexString.substring(2);
                    }
                    // Prefixing "ff" makes the seeded color fully opaque when the alpha slider is
                    // hidden.
                    colorPickerLayout.setColor(Color.parseColor("#ff" + hexString));
                }
                // The positive button passes the state and the layout to ColorSelectListener so it
                // can read the chosen color; the cancel button has no listener.
                new ConfirmDialogBuilder(state.getActivity(), ThemeStore.getDialogTheme(state.getActivity())).setView(colorPickerLayout).setPositiveButton(R.string.ok, new ColorSelectListener(0, state, colorPickerLayout)).setNegativeButton(R.string.cancel, null).show();
                break;
            }
            // Acts on a theme download button whose listener must be a ThemeDownloadActivity; with
            // no listener the click does nothing.
            case 6: {
                DownLoadButton button = (DownLoadButton) this.target;
                DownloadListener listener = button.downloadListener;
                if (listener != null) {
                    int downloadStatus = button.downloadStatus;
                    ThemeDownloadActivity activity2 = (ThemeDownloadActivity) listener;
                    // The network check comes first, so without a connection only the error toast
                    // shows, whatever the download status.
                    if (!NetworkUtils.isNetworkAvailable(activity2.getApplicationContext())) {
                        ToastUtils.makeText(activity2, R.string.net_error, Toast.LENGTH_SHORT).show();
                    } else if (downloadStatus == 0) {
                        // The download starts at once for a prime user, for a theme that is not
                        // prime, or for a theme already unlocked; otherwise the user is sent to
                        // the prime offer.
                        if (KKStoreTabHostActivity.isPrimeUser(activity2.getApplicationContext()) || !activity2.theme.isPrime) {
                            activity2.startDownload();
                        } else if (activity2.unlocked) {
                            activity2.startDownload();
                        } else {
                            Application application = activity2.getApplication();
                            // The in-app prime dialog is shown only when the Application is a
                            // PrimeApplication and PrimeInfo is available; the break skips the
                            // activity launch below.
                            if (application instanceof PrimeApplication) {
                                PrimeManager primeManager = PrimeManager.getInstance(activity2);
                                Context context = activity2;
                                PrimeInfo primeInfo = primeManager.getPrimeInfo(context, true);
                                if (primeInfo != null) {
                                    PopupDialog dialog = new PopupDialog(activity2);
                                    dialog.clickListener = new PrimeDialogListener(activity2, application, primeInfo, dialog, 1);
                                    dialog.show();
                                    break;
                                }
                            }
                            // Fallback: an explicit action intent limited to this app's own
                            // package opens the prime screen.
                            Intent i2 = new Intent("com.welrovan.PrimeActivity");
                            i2.setPackage(activity2.getPackageName());
                            i2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // If the first start fails, an identical fresh intent is tried once
                            // more, and a second failure is ignored.
                            try {
                                activity2.startActivity(i2);
                            } catch (Exception e) {
                                Intent intent2 = new Intent("com.welrovan.PrimeActivity");
                                intent2.setPackage(activity2.getPackageName());
                                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                try {
                                    activity2.startActivity(intent2);
                                } catch (Exception e2) {
                                }
                            }
                        }
                    } else if (downloadStatus == 2) {
                        ArrayList arrayList = ThemePreviewActivity.themeList;
                        // The theme is applied before the activity finishes, while the activity is
                        // still usable as a context.
                        ThemeApplier.apply(activity2, activity2.theme);
                        activity2.finish();
                    }
                }
                break;
            }
            case 7:
                ((DraggableGridViewPagerTestActivity) this.target).finish();
                break;
            case 8:
                ((FlipWidgetView) this.target).flip();
                break;
            // Clears crop slot 0 to Uri.EMPTY, then opens the photo picker if the holder's context
            // is a FrameEditActivity; for any other context only the slot is cleared.
            case 9: {
                FrameHolder holder2 = (FrameHolder) this.target;
                holder2.frameItem.getFrame_item_crop().put(0, Uri.EMPTY);
                Context context2 = holder2.context;
                if (context2 instanceof FrameEditActivity) {
                    CropController photoPickerLauncher = ((FrameEditActivity) context2).photoPickerLauncher;
                    photoPickerLauncher.getClass();
                    CropRequest request = new CropRequest();
                    // Every crop request here carries the shared DefaultValues instance and no
                    // extra options.
                    request.defaultValues = DefaultValues.INSTANCE;
                    photoPickerLauncher.launch(request, null);
                    break;
                }
                break;
            }
            case 10: {
                FreeStyleHolder holder3 = (FreeStyleHolder) this.target;
                // Opens style selection for the holder's style id, passing 48 dp converted to
                // pixels with the holder's display metrics.
                FreeStyleSelectStyleActivity.start(holder3.getContext(), holder3.styleId, DensityUtils.dpToPx(48.0f, holder3.getResources().getDisplayMetrics()));
                break;
            }
            case 11:
                ((IconShapeSettingActivity) this.target).finish();
                break;
            // Shows a single-choice list of live wallpaper types, with the type currently stored
            // for the activity preselected.
            case 12: {
                LiveWallpaperActivity activity3 = (LiveWallpaperActivity) this.target;
                int i2 = LiveWallpaperActivity.REQUEST_CODE;
                ConfirmDialogBuilder builder = new ConfirmDialogBuilder(activity3, R.style.live_wallpaper_type_dialog);
                builder.setTitle(R.string.live_wallpaper_type);
                // Type codes 0, 1 and 2 pair by position with the labels in the shortcut_display
                // string array.
                int[] iArr = {0, 1, 2};
                String[] stringArray = activity3.getResources().getStringArray(R.array.shortcut_display);
                int g = LiveWallpaperActivity.getWallpaperType(activity3);
                StyleListAdapter adapter = new StyleListAdapter(builder, iArr, g, stringArray, 0);
                ListView listView = new ListView(activity3);
                listView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                listView.setAdapter(adapter);
                // Zero divider height keeps the rows flush inside the dialog.
                listView.setDividerHeight(0);
                AlertDialogHandle dialog = builder.setView(listView).show();
                // The item listener is attached after show() because it needs the dialog handle
                // that show() returns, together with the same code array.
                listView.setOnItemClickListener(new ItemClickListener2(activity3, iArr, dialog, 1));
                break;
            }
            // requireView throws IllegalStateException if the calendar fragment has no view yet,
            // so this works only while it is displayed.
            case 13: {
                com.google.android.material.datepicker.MaterialCalendar calendar = (com.google.android.material.datepicker.MaterialCalendar) this.target;
                // The month/year toggle switches the calendar between the day and the year view.
                calendar.requireView().findViewById(com.google.android.material.R.id.month_navigation_fragment_toggle).performClick();
                break;
            }
            // As with the calendar, the picker's view must exist or requireView throws.
            case 14: {
                com.google.android.material.datepicker.MaterialDatePicker picker = (com.google.android.material.datepicker.MaterialDatePicker) this.target;
                // The confirm button hands the selection to the positive-button listeners and
                // dismisses the picker.
                picker.requireView().findViewById(com.google.android.material.R.id.confirm_button).performClick();
                break;
            }
            // Toggles playback with a play/pause media key, then picks the button background from
            // the audio state.
            case 15: {
                MusicPlayComponentView.sendMediaKey(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
                MusicPlayComponentView component = (MusicPlayComponentView) this.target;
                AudioManager audioManager = (AudioManager) component.getContext().getSystemService("audio");
                // When music is active at this check, the play style is set; otherwise the pause
                // style.
                if (audioManager.isMusicActive()) {
                    component.playButton.setBackgroundDrawable(component.getContext().getResources().getDrawable(R.drawable.provider_play_button_style));
                } else {
                    component.playButton.setBackgroundDrawable(component.getContext().getResources().getDrawable(R.drawable.provider_pause_button_style));
                }
                break;
            }
            // Handles the crop screen's buttons: change-photo relaunches the picker and keeps the
            // screen open, done builds and saves the result, and any other view just finishes.
            case 16: {
                NewCropPhotoActivity activity4 = (NewCropPhotoActivity) this.target;
                if (v.getId() == R.id.crop_change_photo) {
                    int i4 = NewCropPhotoActivity.ZERO;
                    CropController photoPickerLauncher2 = activity4.changePhotoLauncher;
                    CropRequest request2 = new CropRequest();
                    request2.defaultValues = DefaultValues.INSTANCE;
                    photoPickerLauncher2.launch(request2, null);
                } else {
                    if (v.getId() == R.id.crop_done) {
                        // The surface bitmap and the mask must both exist; otherwise a toast shows
                        // and the screen finishes without setting a result.
                        activity4.stagingBitmap = activity4.surfaceView.getSurfaceViewBitmap();
                        Bitmap bitmap = activity4.stagingBitmap;
                        if (bitmap == null || activity4.maskSource == null) {
                            MessageUtils.makeText(activity4, Toast.LENGTH_SHORT, "Something error happen").show();
                            activity4.finish();
                            return;
                        }
                        // Takes a mask-sized region centered on the surface bitmap, e.g. surface
                        // 1080x1920 and mask 800x800 give x=140, y=560 and an 800x800 crop; the
                        // surface must be at least mask-sized in both dimensions for these offsets
                        // to stay non-negative.
                        activity4.backgroundBitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - activity4.maskSource.getWidth()) / 2, (activity4.stagingBitmap.getHeight() - activity4.maskSource.getHeight()) / 2, activity4.maskSource.getWidth(), activity4.maskSource.getHeight());
                        activity4.maskSource.getWidth();
                        activity4.maskSource.getHeight();
                        Bitmap bitmap1 = activity4.backgroundBitmap;
                        Bitmap maskSource = activity4.maskSource;
                        // The destination is mask-sized, and the cropped background is mask-sized
                        // too, so the first draw below copies pixels 1:1.
                        Rect dst = new Rect(0, 0, activity4.maskSource.getWidth(), activity4.maskSource.getHeight());
                        // Cut the mask's shape out of the cropped area
                        if (bitmap1 != null && maskSource != null && !maskSource.isRecycled()) {
                            int width = bitmap1.getWidth();
                            int height = bitmap1.getHeight();
                            Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(result);
                            Paint paint = new Paint();
                            int maskWidth = maskSource.getWidth();
                            int maskHeight = maskSource.getHeight();
                            canvas.drawBitmap(bitmap1, new Rect(0, 0, width, height), dst, paint);
                            Rect src = new Rect(0, 0, maskWidth, maskHeight);
                            result.setHasAlpha(true);
                            // DST_OUT keeps a destination pixel scaled by one minus the mask's
                            // alpha: where the mask is fully opaque the crop is erased, and where
                            // it is transparent the crop is kept.
                            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
                            canvas.drawBitmap(maskSource, src, new Rect(0, 0, width, height), paint);
                            // The intermediate crop is no longer needed once drawn into result, so
                            // its memory is released and result takes its place.
                            if (!bitmap1.isRecycled()) {
                                bitmap1.recycle();
                            }
                            bitmap1 = result;
                        }
                        activity4.stagingBitmap = bitmap1;
                        // With an overlay bitmap, the preview is overlay-sized: the cut crop is
                        // drawn first at the origin and the overlay on top of it.
                        if (activity4.backBitmap != null) {
                            activity4.previewBitmap = Bitmap.createBitmap(activity4.backBitmap.getWidth(), activity4.backBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                            Canvas canvas2 = new Canvas(activity4.previewBitmap);
                            canvas2.drawBitmap(activity4.stagingBitmap, new Matrix(), null);
                            canvas2.drawBitmap(activity4.backBitmap, new Matrix(), null);
                        } else {
                            // Without an overlay, the bitmap is scaled to fit a square of the
                            // analyzer's size and then shrunk 10 px per side.
                            int limit = activity4.sharedManager.size;
                            int inWidth = bitmap1.getWidth();
                            int inHeight = bitmap1.getHeight();
                            // Example: limit 500 and an 800x600 input give ratio min(0.625,
                            // 0.833)=0.625, so 500x375, then 490x365 after the 10 px cut.
                            float resizeRatio = Math.min(((float) limit) / ((float) inWidth), ((float) limit) / ((float) inHeight));
                            activity4.stagingBitmap = Bitmap.createScaledBitmap(bitmap1, ((int) (((float) inWidth) * resizeRatio)) - 10, ((int) (((float) inHeight) * resizeRatio)) - 10, true);

                            // Frame masks use the scaled bitmap as the preview; other masks are
                            // trimmed to their opaque content below.
                            if (activity4.isFrameMask) {
                                activity4.previewBitmap = activity4.stagingBitmap;
                            } else {
                                // The analyzer's shared buffers are reused here, so each run
                                // overwrites the previous run's mask, pixels and edge arrays.
                                Bitmap scaled = activity4.stagingBitmap;
                                CropMaskAnalyzer analyzer = activity4.sharedManager;
                                Bitmap maskBitmap = analyzer.maskBitmap;
                                float[] rightEdges = analyzer.rightBounds;
                                float[] leftEdges = analyzer.leftBounds;
                                byte[] pixels = analyzer.maskPixels;
                                int size = analyzer.size;
                                Rect contentBounds = new Rect();
                                Rect centerBounds = new Rect();
                                Rect scanBounds = new Rect();
                                // Index 0 holds the content bounds, 1 the grown center box and 2
                                // the scanned area.
                                Rect[] rect = {contentBounds, centerBounds, scanBounds};
                                int scanWidth = scaled.getWidth();
                                int scanHeight = scaled.getHeight();
                                // Fit the bitmap into the analyzer's square work area
                                if (scanWidth > 0 && scanHeight > 0) {
                                    // Only the larger side is clamped to size and both are scaled
                                    // by the same factor, e.g. size 500 and 600x300 give 500x250;
                                    // after the scaling above, a positive bitmap is already at
                                    // most size-10 per side and passes unchanged.
                                    if (scanWidth > size || scanHeight > size) {
                                        int max = Math.max(scanWidth, scanHeight);
                                        scanWidth = scanWidth * size / max;
                                        scanHeight = scanHeight * size / max;
                                    }
                                } else {
                                    // A zero or negative dimension falls back to the full analyzer
                                    // size.
                                    if (scanWidth <= 0 || scanWidth > size) {
                                        scanWidth = size;
                                    }
                                    if (scanHeight <= 0 || scanHeight > size) {
                                        scanHeight = size;
                                    }
                                }
                                scanBounds.left = 0;
                                scanBounds.right = scanWidth;
                                scanBounds.top = 0;
                                scanBounds.bottom = scanHeight;
                                // Clearing to transparent first keeps pixels from an earlier,
                                // larger draw from being counted as content.
                                maskBitmap.eraseColor(Color.TRANSPARENT);
                                analyzer.maskCanvas.drawBitmap(scaled, new Rect(0, 0, scaled.getWidth(), scaled.getHeight()), new Rect(0, 0, scanWidth, scanHeight), null);
                                // Rewinding puts the buffer at index 0 so copyPixelsToBuffer fills
                                // the array from its start; the loops below read it as one byte
                                // per pixel with rows of size bytes.
                                ByteBuffer buffer = ByteBuffer.wrap(pixels);
                                ((Buffer) buffer).rewind();
                                maskBitmap.copyPixelsToBuffer(buffer);
                                // Record the first and last opaque column of every row
                                int minLeft = size + 1;
                                // minLeft starts above any valid column so the first opaque row
                                // sets it; rowPadding is the unscanned tail of each size-wide row,
                                // e.g. size 500 and scanWidth 490 skip 10 bytes per row.
                                int rowPadding = size - scanWidth;
                                int index = 0;
                                int firstRow = -1;
                                int maxRight = -1;
                                int lastRow = -1;
                                for (int y = 0; y < scanHeight; y++) {
                                    int rowLeft = -1;
                                    int rowRight = -1;
                                    for (int x = 0; x < scanWidth; x++) {
                                        // A byte above 40 counts as opaque; the mask & 0xff reads
                                        // it as unsigned, so values 128 to 255 are not negative.
                                        if ((pixels[index] & 0xff) > 40) {
                                            if (rowLeft == -1) {
                                                rowLeft = x;
                                            }
                                            rowRight = x;
                                        }
                                        index++;
                                    }
                                    // Skipping rowPadding keeps index at the start of the next
                                    // row, so index always equals y*size + x inside the loop.
                                    index += rowPadding;
                                    leftEdges[y] = rowLeft;
                                    rightEdges[y] = rowRight;
                                    // Rows with no opaque pixel store -1 in both edge arrays and
                                    // leave the bounding box unchanged.
                                    if (rowLeft != -1) {
                                        if (firstRow == -1) {
                                            firstRow = y;
                                        }
                                        minLeft = Math.min(minLeft, rowLeft);
                                        maxRight = Math.max(maxRight, rowRight);
                                        lastRow = y;
                                    }
                                }
                                // The edge smoothing and the center growth run only if some opaque
                                // pixel was found; otherwise the content bounds remain all zero.
                                if (firstRow != -1 && maxRight != -1) {
                                    CropMaskAnalyzer.smoothLeftEdges(1, firstRow, lastRow, leftEdges);
                                    CropMaskAnalyzer.smoothRightEdges(-1, firstRow, lastRow, rightEdges);
                                    for (int y = 0; y < scanHeight; y++) {
                                        if (!(leftEdges[y] <= -1.0F)) {
                                            float rightEdge = rightEdges[y];
                                        }
                                    }
                                    // The bounds hold the outermost opaque column and row indices
                                    // themselves, e.g. opaque columns 10 to 90 give left 10, right
                                    // 90.
                                    contentBounds.left = minLeft;
                                    contentBounds.right = maxRight;
                                    contentBounds.top = firstRow;
                                    contentBounds.bottom = lastRow;
                                    // The center box starts 2 px wide around the content midpoint,
                                    // e.g. columns 10 to 90 give centerX 50, left 49 and right 51.
                                    int centerX = (minLeft + maxRight) / 2;
                                    int centerY = (firstRow + lastRow) / 2;
                                    centerBounds.left = centerX - 1;
                                    centerBounds.right = centerX + 1;
                                    centerBounds.top = centerY - 1;
                                    centerBounds.bottom = centerY + 1;
                                    // Grow the center box while all four corners stay opaque
                                    while (true) {
                                        // The box stops growing at the image's top or left edge,
                                        // or as soon as any of its four corners reads 40 or below.
                                        int left = centerBounds.left;
                                        if (left <= 0) {
                                            break;
                                        }
                                        int top = centerBounds.top;
                                        if (top <= 0) {
                                            break;
                                        }
                                        // Each row is size bytes wide, so row r begins at offset
                                        // r*size in the pixel array.
                                        int topRow = top * size;
                                        if ((pixels[topRow + left] & 0xff) <= 40) {
                                            break;
                                        }
                                        int right = centerBounds.right;
                                        if ((pixels[topRow + right] & 0xff) <= 40) {
                                            break;
                                        }
                                        int bottom = centerBounds.bottom;
                                        int bottomRow = bottom * size;
                                        if ((pixels[bottomRow + left] & 0xff) <= 40 || (pixels[bottomRow + right] & 0xff) <= 40) {
                                            break;
                                        }
                                        // Each step widens the box by one pixel on every side, so
                                        // it stays centered on the same midpoint.
                                        left--;
                                        centerBounds.left = left;
                                        right++;
                                        centerBounds.right = right;
                                        top--;
                                        centerBounds.top = top;
                                        bottom++;
                                        centerBounds.bottom = bottom;
                                    }
                                }
                                Rect rect0 = rect[0];
                                // Because the staging bitmap is at most size-10 per side, this
                                // scale works out to 1 and the bounds below keep their values; the
                                // division only matters for larger bitmaps.
                                float scale = Math.min(1f, (float) activity4.sharedManager.size / Math.max(activity4.stagingBitmap.getWidth(), activity4.stagingBitmap.getHeight()));
                                int srcTop = rect0.top = (int) (rect0.top / scale);
                                int srcRight = rect0.right = (int) (rect0.right / scale);
                                int srcLeft = rect0.left = (int) (rect0.left / scale);
                                int srcBottom = rect0.bottom = (int) (rect0.bottom / scale);
                                Rect rect1 = rect[1];
                                Rect rect2 = rect[2];
                                rect2.width();
                                rect2.height();
                                rect1.width();
                                rect1.height();
                                // The preview is sized to the content bounds and filled with that
                                // region of the staging bitmap, which trims away the empty
                                // margins.
                                activity4.previewBitmap = Bitmap.createBitmap(rect0.width(), rect0.height(), Bitmap.Config.ARGB_8888);
                                Canvas canvas3 = new Canvas(activity4.previewBitmap);
                                Rect dst3 = new Rect(0, 0, rect0.width(), rect0.height());
                                Rect src3 = new Rect(srcLeft, srcTop, srcRight, srcBottom);
                                canvas3.drawBitmap(activity4.stagingBitmap, src3, dst3, null);
                            }
                        }
                        // Saves two PNGs in the external cache that share a timestamp prefix: the
                        // processed preview and a byte copy of the original photo.
                        Bitmap croppedBitmap = activity4.previewBitmap;
                        Uri originalImage = activity4.photoUri;
                        File sourceFile = null;
                        File cropFile = null;
                        long time = System.currentTimeMillis();
                        try {
                            // If writing either file throws IOException, the stack trace is
                            // printed and the screen finishes without a result.
                            cropFile = new File(activity4.getExternalCacheDir(), time + "_crop.png");
                            cropFile.createNewFile();
                            FileOutputStream fos = new FileOutputStream(cropFile);
                            // PNG is lossless, so the quality value of 100 has no effect on the
                            // output.
                            croppedBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                            fos.close();
                        } catch (IOException ioe) {
                            ioe.printStackTrace();
                            activity4.finish();
                            return;
                        }
                        try {
                            sourceFile = new File(activity4.getExternalCacheDir(), time + "_source.png");
                            sourceFile.createNewFile();
                            // try-with-resources closes both streams even if the copy throws.
                            try (FileOutputStream fos2 = new FileOutputStream(sourceFile);
                                 InputStream fis = activity4.getContentResolver().openInputStream(originalImage)) {
                                byte[] bytes = new byte[8192];
                                int read;
                                // Copies the original in 8 KB chunks until read returns -1 at end
                                // of stream.
                                while ((read = fis.read(bytes)) > 0) {
                                    fos2.write(bytes, 0, read);
                                }
                                fos2.flush();
                            }
                        } catch (IOException ioe2) {
                            ioe2.printStackTrace();
                            activity4.finish();
                            return;
                        }
                        // File URIs go in a fixed order: index 0 is the source copy, index 1 the
                        // processed crop.
                        Uri[] uris = {Uri.fromFile(sourceFile), Uri.fromFile(cropFile)};
                        Intent data2 = new Intent();
                        data2.putExtra("selected_photo_file_path", uris[0]);
                        data2.putExtra("selected_crop_photo_path", uris[1]);
                        // RESULT_OK is set only on this path; every earlier exit finishes without
                        // a result.
                        activity4.setResult(Activity.RESULT_OK, data2);
                    }
                    // Done and any view other than change-photo both close the screen here.
                    activity4.finish();
                    return;
                }
                break;
            }
            // Builds and shows a centered tab-selection popup sized from the display width.
            case 17: {
                NewThemeTabActivity activity5 = (NewThemeTabActivity) this.target;
                int i5 = NewThemeTabActivity.REQUEST_CODE;
                // Example: a 1080 px display gives width 972 and height (int)(972*1.4)=1360.
                int width3 = (int) (((float) activity5.getWindowManager().getDefaultDisplay().getWidth()) * 0.9f);
                int d = (int) (((float) width3) * 1.4f);
                View inflate = LayoutInflater.from(activity5).inflate(R.layout.activity_theme_tab_select, activity5.rootView, false);
                LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.linear_content);
                TextView textView = (TextView) inflate.findViewById(R.id.select_canccel);
                TextView textView2 = (TextView) inflate.findViewById(R.id.select_confirm);
                FlowLayout flowLayout = (FlowLayout) inflate.findViewById(R.id.tab_topbar);
                FlowLayout flowLayout2 = (FlowLayout) inflate.findViewById(R.id.tab_bottombar);
                FlowLayout flowLayout3 = (FlowLayout) inflate.findViewById(R.id.tab_leftbar);
                FlowLayout flowLayout4 = (FlowLayout) inflate.findViewById(R.id.tab_rightbar);
                // Selections are cleared before the lookup so that a tab missing from every list
                // leaves null rather than an old position.
                activity5.selectedTop = null;
                activity5.selectedBottom = null;
                activity5.selectedLeft = null;
                activity5.selectedRight = null;
                // Find which list holds each selected tab and remember its position
                for (int i6 = 0; i6 < activity5.selectedTabs.size(); i6++) {
                    // Each selected name is searched in the top, bottom, left and right lists in
                    // that order, and the first list containing it wins; a later name found in the
                    // same list overwrites the earlier position.
                    String str = (String) activity5.selectedTabs.get(i6);
                    boolean isFound = false;
                    int i7 = 0;
                    while (true) {
                        if (i7 >= activity5.topTabs.size()) {
                            break;
                        } else if (str.equals((String) activity5.topTabs.get(i7))) {
                            activity5.selectedTop = String.valueOf(i7);
                            isFound = true;
                            break;
                        } else {
                            i7++;
                        }
                    }
                    // isFound is checked only between lists, so each name records at most one
                    // position.
                    if (!isFound) {
                        int i8 = 0;
                        while (true) {
                            if (i8 >= activity5.bottomTabs.size()) {
                                break;
                            } else if (str.equals((String) activity5.bottomTabs.get(i8))) {
                                activity5.selectedBottom = String.valueOf(i8);
                                isFound = true;
                                break;
                            } else {
                                i8++;
                            }
                        }
                    }
                    if (!isFound) {
                        int i9 = 0;
                        while (true) {
                            if (i9 >= activity5.leftTabs.size()) {
                                break;
                            } else if (str.equals((String) activity5.leftTabs.get(i9))) {
                                activity5.selectedLeft = String.valueOf(i9);
                                isFound = true;
                                break;
                            } else {
                                i9++;
                            }
                        }
                    }
                    if (!isFound) {
                        int i10 = 0;
                        while (true) {
                            if (i10 >= activity5.rightTabs.size()) {
                                break;
                            } else if (str.equals((String) activity5.rightTabs.get(i10))) {
                                activity5.selectedRight = String.valueOf(i10);
                                break;
                            } else {
                                i10++;
                            }
                        }
                    }
                }
                // Each flow layout is filled from its list with the stored position string, or
                // null when nothing in that list is selected.
                activity5.fillTabs(activity5.topTabs, flowLayout, activity5.selectedTop);
                activity5.fillTabs(activity5.bottomTabs, flowLayout2, activity5.selectedBottom);
                activity5.fillTabs(activity5.leftTabs, flowLayout3, activity5.selectedLeft);
                activity5.fillTabs(activity5.rightTabs, flowLayout4, activity5.selectedRight);
                // The content strip takes about a tenth of the popup height, e.g. 1360/9.66 gives
                // 140 px.
                linearLayout.getLayoutParams().height = (int) (((float) d) / 9.66f);
                // A focusable popup takes key and touch focus from the activity while it is shown.
                PopupWindow popupWindow = new PopupWindow(inflate, width3, d, true);
                // A transparent background drawable lets the rounded layout show through, and the
                // outside-touch setting lets taps outside close the popup.
                popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                popupWindow.setAnimationStyle(R.style.popwin_anim_style);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setTouchable(true);
                popupWindow.showAtLocation(activity5.rootView, Gravity.CENTER, 0, 0);
                new Thread(new SwitchRunnable(1, activity5, true)).start();
                // Confirm receives all four flow layouts to read their choices, plus the popup
                // itself.
                textView2.setOnClickListener(new TabSelectConfirmListener(activity5, flowLayout, flowLayout2, flowLayout3, flowLayout4, popupWindow));
                // Cancel uses a type 18 listener, which only dismisses the popup.
                textView.setOnClickListener(new SwitchClickListener(18, popupWindow));
                // The dismiss listener runs for every way the popup closes: confirm, cancel or an
                // outside touch.
                popupWindow.setOnDismissListener(new TabSelectDismissListener(activity5));
                break;
            }
            case 18:
                ((PopupWindow) this.target).dismiss();
                break;
            // Clears the selected notification group, if there is one.
            case 19: {
                NotificationAdapter adapter2 = ((NotificationHolder) this.target).adapter;
                // A position of -1 or one beyond the list means nothing is selected, and the click
                // does nothing.
                if (adapter2.selectedPosition != -1 && adapter2.groups.size() > adapter2.selectedPosition) {
                    try {
                        // The group is removed from the adapter before its notifications are
                        // cancelled, so it leaves the list even if cancelling fails.
                        ArrayList arrayList = ((NotificationBucket) adapter2.groups.remove(adapter2.selectedPosition)).notifications;
                        for (int i11 = 0; i11 < arrayList.size(); i11++) {
                            StatusBarNotification sbNotification = (StatusBarNotification) arrayList.get(i11);
                            NotificationListenerService notificationListenerService = ShowBadgeListenerService.myService;
                            // Cancelling goes through the static listener-service instance; if the
                            // service is not connected, the group leaves the list but its
                            // notifications stay in the system.
                            if (notificationListenerService != null) {
                                notificationListenerService.cancelNotification(sbNotification.getKey());
                            }
                        }
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                    // The selection is cleared and the list refreshed even after an exception.
                    adapter2.selectedPosition = -1;
                    adapter2.notifyDataSetChanged();
                    break;
                }
                break;
            }
            case 20:
                // Passes this listener itself, with code 2, to a DelayedClickTask and starts it.
                new DelayedClickTask(2, this).start();
                break;
            case 21: {
                NotificationCenterView centerView = (NotificationCenterView) this.target;
                // The view closes first, so it is gone even when no settings screen can be opened.
                centerView.close(false);
                // Notification access settings are opened only on Lollipop or later and only if
                // some activity resolves the intent, which avoids ActivityNotFoundException.
                if (Utilities.ATLEAST_LOLLIPOP) {
                    Intent intent3 = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                    if (intent3.resolveActivity(centerView.getContext().getPackageManager()) != null) {
                        // NEW_TASK lets the view's context start the activity even when it is not
                        // an Activity.
                        intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        centerView.getContext().startActivity(intent3);
                        break;
                    }
                }
                break;
            }
            case 22: {
                Constraints constraints = (Constraints) this.target;
                ((ViewPager) constraints.viewPager).setCurrentItem(((Integer) ((HashMap) constraints.tabPositions).get(v)).intValue());
                break;
            }
            case 23: {
                ClockTicker clockTicker = (ClockTicker) this.target;
                Intent intent4 = clockTicker.clickIntent;
                // Without a configured intent the click does nothing; a start failure is ignored.
                if (intent4 == null) {
                    return;
                }
                try {
                    clockTicker.getContext().startActivity(intent4);
                    return;
                } catch (Exception e5) {
                    return;
                }
            }
            case 24:
                ((WidgetHolder) this.target).widgetView.update();
                break;
            case 25: {
                WeatherWidget weatherWidget = (WeatherWidget) this.target;
                // The static launcher reference is set before open() is called.
                WidgetWeatherActivity.setLauncher(WeatherWidget.getLauncher(weatherWidget));
                WidgetWeatherActivity.open(weatherWidget);
                break;
            }
            case 26: {
                PagerTabStrip strip = (PagerTabStrip) this.target;
                // The strip's parent must be a ViewPager; each click moves one page forward, and
                // ViewPager clamps the index at the last page.
                ViewPager viewPager2 = (ViewPager) strip.getParent();
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
                break;
            }
            case 27: {
                Activity context3 = (Activity) this.target;
                AppUtil.gotoGooglePlay(context3, context3.getPackageName());
                // Records when the store page was opened in a static field, which other code can
                // read later.
                PrimeBillingUtils.lastGooglePlayTime = System.currentTimeMillis();
                break;
            }
            case 28: {
                SwitchClickListener clickListener = ((ClickHolder) this.target).clickListener;
                // Forwards the same view to the holder's listener, and does nothing when it is
                // null.
                if (clickListener != null) {
                    clickListener.onClick(v);
                    return;
                }
                return;
            }
            // Every type above 28 lands here and forwards the click to the PopupDialog's listener,
            // if one is set.
            default: {
                PopupDialog dialog2 = (PopupDialog) this.target;
                View.OnClickListener listener3 = dialog2.clickListener;
                if (listener3 != null) {
                    listener3.onClick(v);
                    return;
                }
                return;
            }
        }
    }
}
