/*
 * Runs one of many small UI, timing and background jobs, chosen by the integer type given to the
 * constructor and applied to the target object that comes with it. Each run casts target to the
 * class that its case expects, so a type paired with the wrong kind of target fails with a
 * ClassCastException. Several cases reschedule this same instance: the analog and 4x2 clock ticks,
 * the photo frame, the slice refresh and the theme wallpaper step. Those loops go on until the
 * view's handler queue drops the callback. The job-queue case instead drains a queue in a loop,
 * and the video case does a complete transcode on the calling thread. rotateClockHands is the
 * shared helper for the four-zone clock, and the analog case works the same hand angles out
 * inline.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.slice.widget.SliceView;
import androidx.viewpager.widget.ViewPager;

import com.example.search.SearchActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.welrovan.os14.launcher.Utilities;
import com.welrovan.os14.launcher.databinding.ClockWidgetIos4x4BindingImpl;
import com.welrovan.os14.notificationtoolbar.NotificationCenterView;
import com.welrovan.os14.widget.SamsungWeatherClockView;
import com.welrovan.theme.store.MineThemeView;
import com.welrovan.theme.store.MineWallpaperView;
import com.welrovan.theme.store.MobclickThemeReceiver;
import com.welrovan.theme.store.RippleView;
import com.welrovan.theme.store.ThemeApplyActivity;
import com.welrovan.theme.store.ThemeEachCategoryActivity;
import com.spx.egl.MPlayerView;
import com.videoclip.VideoClipActivity;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;

public final class TaskRunner implements Runnable {
    /**
     * Selects the branch that run() takes; 0 to 28 have their own cases, and any other value,
     * negative ones included, falls to the ViewPager default.
     */
    public final int type;
    /**
     * The object the selected case acts on; each case casts it to its own expected type, and it is
     * never null-checked here.
     */
    public final Object target;

    /**
     * Stores the case selector and its target; nothing is validated until run() casts the target.
     */
    public TaskRunner(int i, final Object obj) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Sets three clock-hand views from the current time in zone str, for hour, minute and second
     * in that order; an empty or null str uses the device's default zone.
     */
    public void rotateClockHands(String str, View view, View view2, View view3) {
        int i;
        int i2;
        int i3;
        // In this branch each field comes from a fresh default-zone Calendar; otherwise one
        // Calendar in the named zone serves all three, and Java's TimeZone.getTimeZone gives GMT
        // for an ID it does not recognise.
        if (TextUtils.isEmpty(str)) {
            i3 = Calendar.getInstance().get(Calendar.HOUR);
            i2 = Calendar.getInstance().get(Calendar.MINUTE);
            i = Calendar.getInstance().get(Calendar.SECOND);
        } else {
            Calendar instance = Calendar.getInstance(TimeZone.getTimeZone(str));
            i3 = instance.get(Calendar.HOUR);
            i2 = instance.get(Calendar.MINUTE);
            i = instance.get(Calendar.SECOND);
        }
        float f = i;
        // The hour hand turns 30 degrees per hour, half a degree per minute and 1/120 degree per
        // second; at 3:30:00 that is 90 + 15 + 0 = 105 degrees, with HOUR running 0 to 11.
        view.setRotation(f / 120.0f + (i2 / 2.0f + i3 * 30));
        // The minute hand turns 6 degrees per minute plus a tenth of a degree per second; 30
        // minutes 30 seconds gives 180 + 3 = 183 degrees.
        view2.setRotation(f / 10.0f + i2 * 6);
        view3.setRotation(i * 6);
    }

    @Override
    public final void run() {
        // Every case ends in a return, except the job-queue loop, so no case ever falls through
        // into the next.
        switch (this.type) {
            case 0:
                // Creates and starts the looping media player for the owning player view; if a
                // player already exists, the run does nothing.
                MPlayerView mPlayerView = (MPlayerView) ((TaskRunnable4) this.target).owner;
                if (mPlayerView.mediaPlayer == null) {
                    mPlayerView.mediaPlayer = new MediaPlayer();
                    mPlayerView.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    mPlayerView.mediaPlayer.setScreenOnWhilePlaying(true);
                    // The player view itself receives onPrepared, which is where playback can
                    // begin once prepareAsync completes.
                    mPlayerView.mediaPlayer.setOnPreparedListener(mPlayerView);
                    mPlayerView.mediaPlayer.setLooping(true);
                    Surface surface;
                    // Wait until the render surface has been created
                    while ((surface = mPlayerView.renderView.surface) == null) {
                        try {
                            // This polls every 30 ms on the thread that runs this task, and it
                            // blocks for as long as the render view has no surface.
                            Thread.sleep(30);
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                    try {
                        // A failure to set the data source is only printed, and setup goes on to
                        // attach the surface and prepare.
                        mPlayerView.mediaPlayer.setDataSource(mPlayerView.dataSource);
                    } catch (IOException e3) {
                        e3.printStackTrace();
                    }
                    mPlayerView.mediaPlayer.setSurface(surface);
                    // Preparation is asynchronous, so this case returns before the player is
                    // ready.
                    mPlayerView.mediaPlayer.prepareAsync();
                    return;
                }
                return;
            case 1:
                boolean z;
                // Applies the theme held at list position 1. On the first pass it sets that
                // theme's wallpaper if it has one, and then it updates the applied-theme
                // selection.
                MineThemeView mineThemeView = (MineThemeView) this.target;
                // Position 1 is always the theme applied here, and it is also the fallback index
                // used when clearing the old selection below.
                ThemeData2 themeData2 = (ThemeData2) mineThemeView.themes.get(1);
                String str = themeData2.packageName;
                Context context = mineThemeView.context;
                try {
                    Resources resources = context.createPackageContext(str, Context.CONTEXT_IGNORE_SECURITY).getResources();
                    int identifier = resources.getIdentifier("theme_wallpaper", "string", str);
                    // The theme package names its wallpaper drawable in a string resource called
                    // theme_wallpaper; a missing string or drawable means no wallpaper is set and
                    // the run goes straight to the selection step.
                    if (identifier > 0) {
                        int identifier2 = resources.getIdentifier(resources.getString(identifier), "drawable", str);
                        // When wallpaperApplied is already true, the wallpaper is not set again.
                        // This is what lets the delayed second pass continue to the selection
                        // step.
                        if (identifier2 <= 0 || mineThemeView.wallpaperApplied) {
                            z = false;
                        } else {
                            NetworkUtils.setWallpaper(context, resources, identifier2);
                            z = true;
                        }
                    } else {
                        z = false;
                    }
                } catch (Exception e4) {
                    e4.printStackTrace();
                    z = false;
                }
                // After setting the wallpaper, the task reposts itself 500 ms later with the flag
                // set; on that pass z comes out false, so the flag is cleared and the theme
                // selection runs.
                if (z) {
                    mineThemeView.wallpaperApplied = true;
                    mineThemeView.postDelayed(this, 500);
                    return;
                }
                mineThemeView.wallpaperApplied = false;
                try {
                    // With no applied package recorded, only the event is logged and the selection
                    // is left unchanged; refresh still runs.
                    if (mineThemeView.applyPackage == null) {
                        MobclickThemeReceiver.logEvent(context, "applyTheme_mApplyThemePkg_is_null");
                    }
                    String currentPkg = mineThemeView.applyPackage;
                    if (currentPkg != null) {
                        if (!currentPkg.equals(themeData2.packageName)) {
                            // A theme switch is sent as a broadcast restricted to this app's own
                            // package, carrying the new package and its display name; reapplying
                            // the current theme sends nothing.
                            Intent intent = new Intent(context.getPackageName() + ".ACTION_APPLY_THEME");
                            intent.putExtra("EXTRA_THEME_PKG", themeData2.packageName);
                            intent.putExtra("EXTRA_THEME_NAME", themeData2.name);
                            intent.setPackage(context.getPackageName());
                            context.sendBroadcast(intent);
                        }
                        // The old selection's index comes from positionMap, and index 1 is used
                        // when the package has no entry; any exception in this block is only
                        // logged as an event.
                        int intValue = mineThemeView.positionMap.get(mineThemeView.applyPackage) == null
                                ? 1 : (Integer) mineThemeView.positionMap.get(mineThemeView.applyPackage);
                        ((ThemeData2) mineThemeView.themes.get(intValue)).selected = false;
                        mineThemeView.applyPackage = themeData2.packageName;
                        themeData2.selected = true;
                    }
                } catch (Exception e5) {
                    MobclickThemeReceiver.logEvent(context, "applyTheme_run_ex");
                }
                // The view is refreshed after every non-reposting pass, whether or not the
                // selection changed.
                mineThemeView.refresh();
                return;
            case 2:
                // Prepares the wallpaper path list, reusing and clearing an existing list or
                // creating a new one, and then walks it, writing each entry's theme wallpaper
                // drawable to that entry's wallpaperPath file.
                MineWallpaperView mineWallpaperView = (MineWallpaperView) this.target;
                if (mineWallpaperView.wallpaperPaths != null) {
                    mineWallpaperView.wallpaperPaths.clear();
                } else {
                    mineWallpaperView.wallpaperPaths = new ArrayList();
                }
                Iterator it = mineWallpaperView.wallpaperPaths.iterator();
                while (it.hasNext()) {
                    ThemeData2 themeData22 = (ThemeData2) it.next();
                    InputStream inputStream = null;
                    FileOutputStream fileOutputStream = null;
                    BufferedOutputStream bufferedOutputStream = null;
                    try {
                        // Each theme's resources are read through a package context for its own
                        // package; a failure for one entry is printed and the loop moves on to the
                        // next.
                        Resources resources2 = mineWallpaperView.activity.createPackageContext(themeData22.packageName, Context.CONTEXT_IGNORE_SECURITY).getResources();
                        int identifier3 = resources2.getIdentifier("theme_wallpaper", "string", themeData22.packageName);
                        // The continue still passes through finally, where closing the streams
                        // that are still null is the closer helpers' concern.
                        if (identifier3 <= 0) {
                            continue;
                        }
                        int identifier4 = resources2.getIdentifier(resources2.getString(identifier3), "drawable", themeData22.packageName);
                        if (identifier4 <= 0) {
                            continue;
                        }
                        // Copy the theme's wallpaper drawable to the wallpaper file
                        inputStream = resources2.openRawResource(identifier4);
                        // The target file is opened with FileOutputStream, which replaces any
                        // earlier content at wallpaperPath.
                        fileOutputStream = new FileOutputStream(new File(themeData22.wallpaperPath));
                        bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
                        // Both loops copy a single byte per call; the first runs while at least
                        // 1024 bytes are reported available, and the second runs until read
                        // returns -1 at end of stream.
                        while (inputStream.available() >= 1024) {
                            bufferedOutputStream.write(inputStream.read());
                        }
                        while (true) {
                            int read = inputStream.read();
                            if (read == -1) {
                                break;
                            }
                            bufferedOutputStream.write(read);
                        }
                    } catch (Exception e6) {
                        e6.printStackTrace();
                    } finally {
                        // The buffered stream is closed before the file stream, so buffered bytes
                        // are flushed into the file before its descriptor is closed.
                        StreamUtils.closeInput(inputStream);
                        StreamUtils.closeOutput(bufferedOutputStream);
                        StreamUtils.closeOutput(fileOutputStream);
                    }
                }
                return;
            case 3:
                // Re-applies the layout's recorded transition state.
                ((MotionLayout) this.target).setTransitionState(((MotionLayout) this.target).getTransitionState());
                return;
            case 4:
                FileInputStream fileInputStream = null;
                // Transcodes the video described by the VideoSource target to its output path on
                // the calling thread, reporting progress through the exporter's listener and
                // errors through the source's listener.
                VideoExporter videoExporter = new VideoExporter();
                videoExporter.progressListener = new DispatchHolder(9, (Object) this);
                VideoSource videoSource = (VideoSource) this.target;
                String str2 = videoSource.inputPath;
                String str3 = videoSource.outputPath;
                File file = new File(str3);
                // Any existing file at the output path is deleted first, so the exporter always
                // writes a fresh file.
                if (file.exists()) {
                    file.delete();
                }
                File file2 = new File(str2);
                try {
                    FileInputStream fileInputStream2 = new FileInputStream(file2);
                    fileInputStream = fileInputStream2;
                } catch (FileNotFoundException e10) {
                    FileNotFoundException fileNotFoundException = e10;
                    // When the path cannot be opened, the content URI is tried instead. If there
                    // is none or that also fails, the listener gets the original path error and
                    // the export stops.
                    if (videoSource.inputUri != null) {
                        try {
                            FileInputStream fileInputStream3 = (FileInputStream) videoSource.contentResolver.openInputStream(videoSource.inputUri);
                            fileInputStream = fileInputStream3;
                        } catch (FileNotFoundException e42) {
                            e42.printStackTrace();
                            if (videoSource.listener != null) {
                                videoSource.listener.onError(fileNotFoundException);
                            }
                            return;
                        }
                    }
                    fileNotFoundException.printStackTrace();
                    if (fileInputStream == null) {
                        if (videoSource.listener != null) {
                            videoSource.listener.onError(fileNotFoundException);
                        }
                        videoSource.executor.shutdown();
                        return;
                    }
                }
                try {
                    // The exporter reads through this file descriptor, which is why an opened
                    // input stream is needed even when the URI is used for metadata.
                    videoExporter.inputFd = fileInputStream.getFD();
                } catch (IOException e13) {
                    e13.printStackTrace();
                    if (videoSource.listener != null) {
                        videoSource.listener.onError(e13);
                    }
                    return;
                }
                Uri uri = videoSource.inputUri;
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                // Rotation defaults to 0 degrees when the metadata cannot be read or parsed.
                int intValue2 = 0;
                boolean dataSourceSet = true;
                try {
                    if (uri != null) {
                        mediaMetadataRetriever.setDataSource(videoSource.context, uri);
                    } else {
                        mediaMetadataRetriever.setDataSource(str2);
                    }
                } catch (Exception e11) {
                    Log.e("MediaMetadataRetriever", "getVideoRotation error");
                    dataSourceSet = false;
                }
                if (dataSourceSet) {
                    String rotationValue = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                    try {
                        // A missing or non-numeric rotation value throws here, and is ignored so
                        // that rotation stays 0.
                        intValue2 = Integer.valueOf(rotationValue);
                    } catch (Exception e12) {
                    }
                }
                uri = videoSource.inputUri;
                mediaMetadataRetriever = new MediaMetadataRetriever();
                // A second retriever is used to read the frame size, with the URI taking priority
                // over the path as before.
                if (uri != null) {
                    mediaMetadataRetriever.setDataSource(videoSource.context, uri);
                } else {
                    mediaMetadataRetriever.setDataSource(str2);
                }
                // Width and height are the encoded frame size, before any rotation is taken into
                // account.
                int width = Integer.valueOf(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                int height = Integer.valueOf(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                try {
                    mediaMetadataRetriever.release();
                } catch (Exception e12) {
                }
                Dimension inputSize = new Dimension(width, height);
                if (videoSource.config == null) {
                    videoSource.config = new ExportConfig();
                }
                // A fill mode of 0 counts as unset and becomes 1.
                if (videoSource.fillMode == 0) {
                    videoSource.fillMode = 1;
                }
                if (videoSource.outputSize == null) {
                    // With fill mode 3 the output keeps the input frame size; with any other mode
                    // the size follows the rotation.
                    if (videoSource.fillMode == 3) {
                        videoSource.outputSize = inputSize;
                    } else {
                        int i = 1;
                        // Picks the first ordinal from BatteryTextBinder.ordinals(4) whose
                        // Logger.degrees value equals the rotation read from the metadata, or 1 if
                        // none of them matches.
                        for (int i2 : BatteryTextBinder.ordinals(4)) {
                            if (intValue2 == Logger.degrees(i2)) {
                                i = i2;
                                break;
                            }
                        }
                        // Rotated by 90 or 270 degrees: swap width and height
                        if (i == 2 || i == 4) {
                            videoSource.outputSize = new Dimension(inputSize.height, inputSize.width);
                        } else {
                            videoSource.outputSize = inputSize;
                        }
                    }
                }
                Objects.toString(videoSource.target);
                Dimension dimension = videoSource.outputSize;
                // Multiplying by 1.0f keeps the size as it is; the result replaces outputSize with
                // a new Dimension holding the same width and height.
                int i3 = (int) (dimension.width * 1.0f);
                int i4 = (int) (dimension.height * 1.0f);
                videoSource.outputSize = new Dimension(i3, i4);
                try {
                    if (videoSource.bitrate < 0) {
                        // A negative bitrate means automatic: 7.5 bits per pixel of output area,
                        // so 1280x720 gives 1280 * 7.5 * 720 = 6,912,000.
                        videoSource.bitrate = (int) (i3 * 7.5 * i4);
                    }
                    ExportTarget exportTarget = videoSource.target;
                    int i5 = videoSource.bitrate;
                    int i6 = videoSource.timeScale;
                    int[] rotations = BatteryTextBinder.ordinals(4);
                    int i7 = 1;
                    // The rotation ordinal is worked out again here with the same lookup, and it
                    // is passed to transcode together with the input size, so the exporter can map
                    // the frames.
                    for (int i9 : rotations) {
                        if (intValue2 == Logger.degrees(i9)) {
                            i7 = i9;
                            break;
                        }
                    }
                    // Any exception from sizing or transcoding goes to the listener, and the
                    // executor is shut down before returning.
                    videoExporter.transcode(str3, videoSource.outputSize, exportTarget, i5, i6, i7, inputSize, videoSource.fillMode, videoSource.flipVertical, videoSource.flipHorizontal);
                } catch (Exception e422) {
                    e422.printStackTrace();
                    if (videoSource.listener != null) {
                        videoSource.listener.onError(e422);
                    }
                    videoSource.executor.shutdown();
                    return;
                }
                // On success the listener's owning clip activity gets a UI-thread callback, and
                // then the executor is shut down; a null listener skips only the callback.
                if (videoSource.listener != null) {
                    VideoClipActivity videoClipActivity = (VideoClipActivity) videoSource.listener.owner;
                    videoClipActivity.runOnUiThread(new ActivityRunnable(videoClipActivity, 1));
                }
                videoSource.executor.shutdown();
                return;
            case 5:
                // Clears the notification list's selection (-1 selects no row) and rebinds every
                // row so that the old highlight disappears.
                NotificationAdapter notificationAdapter = ((AdapterHolder) ((SwitchClickListener) ((DelayedClickTask) this.target).listener).target).adapter;
                notificationAdapter.selectedPosition = -1;
                notificationAdapter.notifyDataSetChanged();
                return;
            case 6:
                NotificationCenterView notificationCenterView = (NotificationCenterView) this.target;
                // Moves the notification center up by its own full height, and then queues two
                // follow-up runnables on the view's message queue.
                notificationCenterView.setTranslationY((float) (-notificationCenterView.getHeight()));
                notificationCenterView.post(new UiRunnable(4, notificationCenterView));
                notificationCenterView.post(new NoopAction(4));
                return;
            case 7:
                // Draws the analog clock's three hands from the default time zone, using the same
                // angle formulas as rotateClockHands.
                int i12 = Calendar.getInstance().get(Calendar.HOUR);
                int i10 = Calendar.getInstance().get(Calendar.MINUTE);
                int i11 = Calendar.getInstance().get(Calendar.SECOND);
                DateTicker dateTicker = (DateTicker) this.target;
                float seconds = i11;
                dateTicker.hourHand.setRotation(seconds / 120.0f + (i10 / 2.0f + i12 * 30));
                dateTicker.minuteHand.setRotation(seconds / 10.0f + i10 * 6);
                dateTicker.secondHand.setRotation(i11 * 6);
                return;
            case 8:
                OSClockWidget4x2View oSClockWidget4x2View = (OSClockWidget4x2View) this.target;
                // Posts the widget's clock update to its handler when both exist, then reposts
                // this runner one second later, which gives a one-second tick.
                if (!(oSClockWidget4x2View.clockRunnable == null || oSClockWidget4x2View.handler == null)) {
                    oSClockWidget4x2View.handler.post(oSClockWidget4x2View.clockRunnable);
                }
                try {
                    // An exception while reposting is swallowed, which ends the tick loop without
                    // crashing.
                    oSClockWidget4x2View.postDelayed(this, 1000);
                    return;
                } catch (Exception e14) {
                    return;
                }
            case 9:
                ClockWidgetIos4x4BindingImpl clockWidgetIos4x4BindingImpl = ((ClockTicker) this.target).binding;
                // Sets four clocks at fixed GMT offsets; these offsets ignore daylight saving, so
                // the hands do not follow local summer time.
                rotateClockHands("GMT-7:00", clockWidgetIos4x4BindingImpl.clockHour1, clockWidgetIos4x4BindingImpl.clockMinute1, clockWidgetIos4x4BindingImpl.clockSecond1);
                rotateClockHands("GMT+9:00", clockWidgetIos4x4BindingImpl.clockHour2, clockWidgetIos4x4BindingImpl.clockMinute2, clockWidgetIos4x4BindingImpl.clockSecond2);
                rotateClockHands("GMT+10:00", clockWidgetIos4x4BindingImpl.clockHour3, clockWidgetIos4x4BindingImpl.clockMinute3, clockWidgetIos4x4BindingImpl.clockSecond3);
                rotateClockHands("GMT+2:00", clockWidgetIos4x4BindingImpl.clockHour4, clockWidgetIos4x4BindingImpl.clockMinute4, clockWidgetIos4x4BindingImpl.clockSecond4);
                return;
            case 10:
                int i;
                int i13 = Calendar.getInstance().get(Calendar.MINUTE);
                OSDigitalClockView4x2 oSDigitalClockView4x2 = (OSDigitalClockView4x2) this.target;
                // Fills the 4x2 digital clock. The hour follows the system 24-hour setting, and in
                // 12-hour mode HOUR returns 0 at noon and midnight, which is shown as 12.
                if (DateFormat.is24HourFormat(oSDigitalClockView4x2.getContext())) {
                    i = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                } else {
                    i = Calendar.getInstance().get(Calendar.HOUR);
                    if (i == 0) {
                        i = 12;
                    }
                }
                // The tens and units digits are joined as strings, so 9:05 shows as "09" and "05".
                oSDigitalClockView4x2.hourText.setText("" + i / 10 + i % 10);
                oSDigitalClockView4x2.minuteText.setText("" + i13 / 10 + i13 % 10);
                Date date = new Date(System.currentTimeMillis());
                // The weekday and the "month day" line are always in English, whatever the device
                // locale.
                String format = new SimpleDateFormat("EEEE", Locale.ENGLISH).format(date);
                oSDigitalClockView4x2.weekdayText.setText(format);
                format = new SimpleDateFormat("MMMM dd", Locale.ENGLISH).format(date);
                oSDigitalClockView4x2.dateText.setText(format);
                return;
            case 11:
                int i14 = Calendar.getInstance().get(Calendar.MINUTE);
                OSDigitalClockView4x4 oSDigitalClockView4x4 = (OSDigitalClockView4x4) this.target;
                // Fills the 4x4 digital clock in the same way as the 4x2 case, with the same
                // 24-hour rule, zero padding and English date lines.
                if (DateFormat.is24HourFormat(oSDigitalClockView4x4.getContext())) {
                    i = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                } else {
                    i = Calendar.getInstance().get(Calendar.HOUR);
                    if (i == 0) {
                        i = 12;
                    }
                }
                oSDigitalClockView4x4.hourText.setText("" + i / 10 + i % 10);
                oSDigitalClockView4x4.minuteText.setText("" + i14 / 10 + i14 % 10);
                Date date2 = new Date(System.currentTimeMillis());
                String format2 = new SimpleDateFormat("EEEE", Locale.ENGLISH).format(date2);
                oSDigitalClockView4x4.weekdayText.setText(format2);
                format2 = new SimpleDateFormat("MMMM dd", Locale.ENGLISH).format(date2);
                oSDigitalClockView4x4.dateText.setText(format2);
                return;
            case 12:
                int i15 = Calendar.getInstance().get(Calendar.MINUTE);
                OSDigitalClockView oSDigitalClockView = (OSDigitalClockView) this.target;
                // Fills the plain digital clock view with the same hour rule, zero padding and
                // English weekday and date text as the two cases above.
                if (DateFormat.is24HourFormat(oSDigitalClockView.getContext())) {
                    i = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                } else {
                    i = Calendar.getInstance().get(Calendar.HOUR);
                    if (i == 0) {
                        i = 12;
                    }
                }
                oSDigitalClockView.hourText.setText("" + i / 10 + i % 10);
                oSDigitalClockView.minuteText.setText("" + i15 / 10 + i15 % 10);
                Date date3 = new Date(System.currentTimeMillis());
                String format3 = new SimpleDateFormat("EEEE", Locale.ENGLISH).format(date3);
                oSDigitalClockView.weekdayText.setText(format3);
                format3 = new SimpleDateFormat("MMMM dd", Locale.ENGLISH).format(date3);
                oSDigitalClockView.dateText.setText(format3);
                return;
            case 13:
                String str4;
                PhotoFrame photoFrame = (PhotoFrame) this.target;
                // Shows a randomly chosen photo from the frame's list every ten seconds; with an
                // empty list or a missing file, the current display stays as it is.
                if (!ListUtils.isEmpty(photoFrame.photoPaths)) {
                    // Random picks with replacement, so the same photo can come up on consecutive
                    // ticks.
                    photoFrame.currentPhoto = (String) photoFrame.photoPaths.get(new Random().nextInt(photoFrame.photoPaths.size()));
                    File file3 = new File(photoFrame.currentPhoto);
                    if (file3.exists()) {
                        Bitmap bitmap;
                        str4 = photoFrame.currentPhoto;
                        // Only on Android 10 is the image decoded through a content URI for the
                        // path; if no URI is found, a null bitmap clears the image.
                        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                            Uri uriFromFilePath = Utilities.getUriFromFilePath(photoFrame.getContext(), str4);
                            if (uriFromFilePath != null) {
                                bitmap = SpanUtil.decodeUriBitmap(photoFrame.getContext(), uriFromFilePath, photoFrame.photoSize, photoFrame.photoSize);
                            } else {
                                bitmap = null;
                            }
                        } else {
                            bitmap = SpanUtil.decodeFileBitmap(str4, photoFrame.photoSize, photoFrame.photoSize);
                        }
                        photoFrame.photoView.setImageBitmap(bitmap);
                        // The caption shows the file's last-modified year and month, formatted
                        // with the default locale.
                        str4 = new SimpleDateFormat("yyyy-MM").format(new Date(file3.lastModified()));
                        photoFrame.dateText.setText(str4);
                        str4 = file3.getName();
                        int lastIndexOf = str4.lastIndexOf(".");
                        // The extension is removed only when a dot follows at least one character,
                        // so "beach.jpg" becomes "beach" while ".hidden" stays whole.
                        if (lastIndexOf > 0) {
                            str4 = str4.substring(0, lastIndexOf);
                        }
                        photoFrame.nameText.setText(str4);
                    }
                }
                // The reschedule happens even when nothing was shown, so the frame keeps polling
                // the list.
                photoFrame.postDelayed(this, 10000);
                return;
            case 14:
                int i16 = Calendar.getInstance().get(Calendar.MINUTE);
                DateWidget dateWidget = (DateWidget) this.target;
                // Shows the time as HH:mm under the same hour rule as the digital clocks, with 12
                // standing in for 0 in 12-hour mode.
                if (DateFormat.is24HourFormat(dateWidget.getContext())) {
                    i = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                } else {
                    i = Calendar.getInstance().get(Calendar.HOUR);
                    if (i == 0) {
                        i = 12;
                    }
                }
                StringBuilder stringBuilder2 = new StringBuilder();
                // Hours and minutes below 10 get a leading zero, so 7:04 becomes "07:04".
                if (i >= 10) {
                    stringBuilder2.append(i);
                } else {
                    stringBuilder2.append(0);
                    stringBuilder2.append(i);
                }
                stringBuilder2.append(":");
                if (i16 < 10) {
                    stringBuilder2.append(0);
                }
                stringBuilder2.append(i16);
                dateWidget.timeText.setText(stringBuilder2.toString());
                String toLowerCase = dateWidget.getResources().getConfiguration().locale.getLanguage().toLowerCase();
                // A Chinese-language locale gets a month/day/weekday pattern in Chinese; every
                // other locale gets the abbreviated weekday, day of month and abbreviated month in
                // English.
                if (TextUtils.equals(toLowerCase, "zh") || TextUtils.equals(toLowerCase, "zh_CN")) {
                    dateWidget.dateText.setText(new SimpleDateFormat("M月dd日 EEEE", Locale.CHINA).format(new Date(System.currentTimeMillis())));
                    return;
                } else {
                    dateWidget.dateText.setText(new SimpleDateFormat("E, dd MMM", Locale.ENGLISH).format(new Date(System.currentTimeMillis())));
                    return;
                }
            case 15:
                // Commits every pending preferences editor in the store synchronously, one at a
                // time, in the map's iteration order.
                for (SharedPreferences.Editor editor : (Collection<SharedPreferences.Editor>) ((HashMap) ((PreferenceStore) this.target).editors).values()) {
                    editor.commit();
                }
                return;
            case 16:
                ((DialogHolder) this.target).dialog.dismiss();
                return;
            case 17:
                ResultHolder2 resultHolder2 = (ResultHolder2) this.target;
                // Passes the holder itself to its callback, so the receiver reads the result from
                // the holder.
                resultHolder2.callback.onResult(resultHolder2);
                return;
            case 18:
                ((RippleView) this.target).invalidate();
                return;
            case 19:
                // Runs the wrapped runnable and logs any Exception it throws instead of letting it
                // kill the worker; Errors still propagate.
                try {
                    ((Runnable) this.target).run();
                } catch (Exception e15) {
                    LogHelper.error("Executor", "Background execution failure.", e15);
                }
                return;
            case 20:
                ((SamsungWeatherClockView) this.target).animator.end();
                return;
            case 21:
                TonalPalette tonalPalette = (TonalPalette) this.target;
                String hotWordText = null;
                // Loads the search screen's hot words from HotWord.txt; a missing or empty file
                // hides the hot-word area.
                SearchActivity searchActivity = (SearchActivity) tonalPalette.host;
                File hotWordFile = FileUtils.getFile((Context) tonalPalette.context, "HotWord.txt");
                if (hotWordFile != null) {
                    hotWordText = FileUtils.readText(hotWordFile);
                }
                // TextUtils.isEmpty treats null and an empty string alike, so a file that is
                // absent and one with no text are handled the same way.
                if (TextUtils.isEmpty(hotWordText)) {
                    searchActivity.binding.hotWordLayout.setVisibility(View.GONE);
                    return;
                }
                searchActivity.binding.hotWordLayout.setVisibility(View.VISIBLE);
                searchActivity.hotWords = SiteParser.parse(hotWordText);
                searchActivity.showHotWords();
                return;
            case 22:
                // The search view refreshes its focused-state drawables on a window focus change.
                ((SearchView) this.target).onWindowFocusChanged(((SearchView) this.target).hasWindowFocus());
                return;
            case 23:
                SliceView sliceView = (SliceView) this.target;
                // Every 60 seconds, if the slice's metadata says it has expired, shows the
                // last-updated marker and rebinds the current content.
                if (sliceView.metadata != null && sliceView.metadata.isExpired()) {
                    sliceView.currentView.setShowLastUpdated(true);
                    sliceView.currentView.setSliceContent(sliceView.content);
                }
                // The next check is scheduled on every pass, expired or not, so the timer runs
                // until its callbacks are removed.
                sliceView.handler.postDelayed(this, 60000);
                return;
            case 24:
                // Drops the span assignments and lays the items out again, closing gaps.
                ((StaggeredGridLayoutManager) this.target).invalidateSpanAssignments();
                return;
            case 25:
                // Runs jobs from the queue until nextJob returns null, which ends the loop.
                while (true) {
                    JobQueue jobQueue = (JobQueue) this.target;
                    Job job;
                    synchronized (jobQueue) {
                        // Only taking the next job is done under the queue's lock; the job itself
                        // runs outside it, so other threads can enqueue meanwhile.
                        job = jobQueue.nextJob();
                    }
                    if (job == null) {
                        return;
                    }
                    JobKey jobKey = job.key;
                    JobQueue queue = (JobQueue) this.target;
                    // Timing and start/finish logs are produced only when the queue's logger is at
                    // FINE or lower; -1 marks that no start time was taken.
                    boolean isLoggable = JobQueue.logger.isLoggable(Level.FINE);
                    long nanoTime;
                    if (isLoggable) {
                        nanoTime = System.nanoTime();
                        ExecutorFactory.log(job, jobKey, "starting");
                    } else {
                        nanoTime = -1;
                    }
                    try {
                        // Runs the job, with the queue passed along for this job run.
                        JobQueue.runJob(queue, job);
                    } catch (Throwable th4) {
                        // On failure this runner is submitted again to the backend's thread pool,
                        // so the jobs still queued keep running on another thread, and the
                        // original throwable is rethrown from this one.
                        try {
                            // Hand the remaining jobs to a fresh worker before propagating the failure
                            ((ThreadPoolExecutor) queue.backend.executor).execute(this);
                            throw th4;
                        } finally {
                            if (isLoggable) {
                                ExecutorFactory.log(job, jobKey, "failed a run in ".concat(ExecutorFactory.formatDuration(System.nanoTime() - nanoTime)));
                            }
                        }
                    }
                    // The success log reports the elapsed nanoseconds as a formatted duration.
                    if (isLoggable) {
                        ExecutorFactory.log(job, jobKey, "finished run in ".concat(ExecutorFactory.formatDuration(System.nanoTime() - nanoTime)));
                    }
                }
            case 26:
                // Clicks the text field's end icon in code and then skips its drawable state
                // animation, so no pressed ripple is left showing.
                View view = ((TextInputLayout) this.target).findViewById(com.google.android.material.R.id.text_input_end_icon);
                view.performClick();
                view.jumpDrawablesToCurrentState();
                return;
            // Marks the apply screen as ready, so that a theme can be applied.
            case 27:
                ((ThemeApplyActivity) this.target).readyToApply = true;
                return;
            case 28:
                // Dismisses the category screen's loading dialog if one is shown, and tells the
                // user to try later when the theme list exists but has no entries.
                ThemeEachCategoryActivity themeEachCategoryActivity = (ThemeEachCategoryActivity) this.target;
                Dialog dialog = themeEachCategoryActivity.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                ArrayList themeList = themeEachCategoryActivity.themes;
                // A null list shows no message; only a non-null empty list counts as a timeout.
                if (themeList != null && themeList.size() <= 0) {
                    Toast.makeText(themeEachCategoryActivity, "Time out, please check later", Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                // Handles every type not listed above by finishing the pager's current scroll
                // step.
                ViewPager viewPager = (ViewPager) this.target;
                // Ends a finished scroll: the pager goes idle and lays out its pages.
                viewPager.computeScroll();
                return;
        }
    }
}
