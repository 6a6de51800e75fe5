/*
 * Runs one of thirteen small deferred actions, chosen by the int type, plus a default action for
 * any other value. The two Object fields carry that action's arguments and are cast inside run()
 * to whatever the chosen case needs. Each instance does a single job, such as notifying listeners,
 * setting a drawable, refreshing a weather widget, swapping a video surface or copying picked
 * images into app storage. Callers must pair each type with arguments of the matching classes, or
 * run() throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;

import com.welrovan.os14.launcher.guide.ThemeSelectFragment;
import com.liblauncher.wallpaperwall.WallpaperWallGuideActivity;
import com.weather.widget.WidgetWeatherActivity;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class TaskRunnable2 implements Runnable {
    /**
     * Selects the branch in run(); any value other than 0 to 12 falls to the default branch.
     */
    public final int type;
    /**
     * Cast per case, mostly to the object that receives the call; its class must match what the
     * chosen case expects.
     */
    public final Object first;
    public final Object second;

    public TaskRunnable2(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            // The request is dispatched with the shared EmptyResult instance as its result
            // argument.
            case 0:
                ((StateDispatcher) this.first).dispatch((DispatchRequest) this.second, EmptyResult.INSTANCE);
                return;
            case 1:
                ResultCallback resultCallback = (ResultCallback) this.first;
                Bundle bundle = (Bundle) this.second;
                CallbackViewBinder binder = (CallbackViewBinder) resultCallback.target;
                // The pending flag is cleared first, so it is reset even when the bundle or client
                // is null and nothing else happens.
                binder.pending.set(false);
                if (bundle != null && binder.client != null) {
                    // Keeps the Message stored under the "callback" key for later use by the
                    // binder.
                    binder.callbackMessage = (Message) bundle.getParcelable("callback");
                    // The view is looked up by id in the static VIEWS map; if it is no longer
                    // there, binding is skipped but autoRun can still trigger perform().
                    View view = (View) CallbackViewBinder.VIEWS.get(binder.viewId);
                    if (view != null) {
                        binder.bindView(view);
                    }
                    if (binder.autoRun) {
                        binder.perform();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                ListenerRegistry registry = (ListenerRegistry) this.first;
                ChangeEvent event = (ChangeEvent) this.second;
                // The whole loop holds registry.lock, so code that changes the listener list under
                // the same lock cannot interleave with this pass; every listener gets false as its
                // second argument.
                synchronized (registry.lock) {
                    Iterator it = registry.listeners.iterator();
                    while (it.hasNext()) {
                        ((ChangeListener) it.next()).onChanged(event, false);
                    }
                }
                return;
            case 3:
                View targetView = (View) this.first;
                Drawable drawable = (Drawable) this.second;
                if (targetView instanceof ImageView) {
                    ((ImageView) targetView).setImageDrawable(drawable);
                    return;
                }
                if (targetView instanceof TextView) {
                    // The left, right and bottom drawables (indices 0, 2 and 3) are read back and
                    // passed unchanged, and bounds come from each drawable's intrinsic size.
                    TextView textView = (TextView) targetView;
                    // replaces only the top compound drawable
                    textView.setCompoundDrawablesWithIntrinsicBounds(textView.getCompoundDrawables()[0], drawable, textView.getCompoundDrawables()[2], textView.getCompoundDrawables()[3]);
                    return;
                } else {
                    // Any view that is neither an ImageView nor a TextView gets the drawable as
                    // its background.
                    targetView.setBackgroundDrawable(drawable);
                    return;
                }
            case 4:
                WeatherWidgetView widgetView = (WeatherWidgetView) this.first;
                WeatherIcon weatherIcon = (WeatherIcon) this.second;
                // The cached weather JSON is read from the widget's preferences; a null or empty
                // cache ends the task without touching the view.
                String weatherText = WidgetWeatherActivity.getCachedWeatherResponse(WidgetWeatherActivity.getWeatherPrefs(widgetView.getContext()));
                if (TextUtils.isEmpty(weatherText)) {
                    return;
                }
                WeatherData weatherData;
                // A JSONException is treated like a null parse result, so nothing is posted to the
                // view.
                try {
                    weatherData = WeatherParser.parse(weatherText, weatherIcon);
                } catch (org.json.JSONException e) {
                    weatherData = null;
                }
                if (weatherData != null) {
                    // View.post queues the update on the view's UI thread; the widget, parsed data
                    // and icon go to the callback.
                    widgetView.post(new FallbackCallback(widgetView, weatherData, weatherIcon, 22));
                    return;
                }
                return;
            case 5:
                SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) this.first;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.second;
                // The old texture and surface are captured before the fields are replaced, so they
                // can be released after the new pair is installed.
                SurfaceTexture oldTexture = sphericalGLSurfaceView.surfaceTexture;
                Surface oldSurface = sphericalGLSurfaceView.surface;
                Surface newSurface = new Surface(surfaceTexture);
                sphericalGLSurfaceView.surfaceTexture = surfaceTexture;
                sphericalGLSurfaceView.surface = newSurface;
                Iterator listenerIterator = sphericalGLSurfaceView.videoSurfaceListeners.iterator();
                if (listenerIterator.hasNext()) {
                    ((SurfaceListener) listenerIterator.next()).getClass();
                    throw null;
                }
                // Releasing only after the swap means the view never holds a released texture or
                // surface.
                if (oldTexture != null) {
                    oldTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                    return;
                }
                return;
            case 6:
                ((PointReceiver) this.first).onPoint((Point) this.second);
                return;
            case 7:
                ThemeSelectFragment.prepareThemes((ThemeSelectFragment) this.first, (Context) this.second);
                return;
            case 8:
                Runnable runnable = (Runnable) this.first;
                TaskLatch latch = (TaskLatch) this.second;
                // The finally block releases the latch whether run() returns normally or throws.
                try {
                    runnable.run();
                    return;
                } finally {
                    latch.release();
                }
            case 9:
                // copies the picked images into the app's external files folder
                WallpaperWallGuideActivity wallpaperWallGuideActivity = (WallpaperWallGuideActivity) this.first;
                List list = (List) this.second;
                int requestCode = WallpaperWallGuideActivity.REQUEST_CODE;
                Iterator uriIterator = list.iterator();
                while (uriIterator.hasNext()) {
                    Uri uri = (Uri) uriIterator.next();
                    // Null entries are skipped without any work.
                    if (uri != null) {
                        String path = uri.getPath();
                        // Paths containing "wallpaper_image_" match the names this loop gives its
                        // copies, so such files are not copied again.
                        if (!TextUtils.isEmpty(path) && path.contains("wallpaper_image_")) {
                            continue;
                        } else {
                            // Stays empty unless the copy completes, and an empty value keeps the
                            // uri out of imagePaths.
                            String str = "";
                            File externalFilesDir = wallpaperWallGuideActivity.getExternalFilesDir(null);
                            // getExternalFilesDir returns null when shared storage is unavailable,
                            // and then nothing is copied for this uri.
                            if (externalFilesDir != null) {
                                // The name is a timestamp down to milliseconds plus ".png"; if two
                                // uris are copied within the same millisecond, createNewFile
                                // returns false for the second and it is skipped.
                                String format = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ssSSS").format(new Date());
                                StringBuilder sb = new StringBuilder();
                                sb.append(format);
                                sb.append(".png");
                                String fileName = sb.toString();
                                File file = new File(externalFilesDir, "wallpaper_wall");
                                if (!file.exists()) {
                                    file.mkdirs();
                                }
                                StringBuilder nameBuilder = new StringBuilder("wallpaper_image_");
                                nameBuilder.append(fileName);
                                File imageFile = new File(file, nameBuilder.toString());
                                try {
                                    // createNewFile returns false when the file already exists,
                                    // and then no copy is made.
                                    if (imageFile.createNewFile()) {
                                        InputStream openInputStream = wallpaperWallGuideActivity.getContentResolver().openInputStream(uri);
                                        if (openInputStream != null) {
                                            // The try-with-resources block closes the input and
                                            // file streams even if the copy throws.
                                            try (InputStream inputToClose = openInputStream;
                                                 FileOutputStream fileOutputStream = new FileOutputStream(imageFile)) {
                                                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
                                                BufferedInputStream bufferedInputStream = new BufferedInputStream(openInputStream);
                                                byte[] buffer = new byte[8192];
                                                int read = 0;
                                                // Copies in 8192-byte chunks until read returns 0 or
                                                // -1, which marks the end of the stream.
                                                do {
                                                    read = bufferedInputStream.read(buffer, 0, 8192);
                                                    if (read > 0) {
                                                        bufferedOutputStream.write(buffer, 0, read);
                                                        continue;
                                                    }
                                                } while (read > 0);
                                                // The flush must come before the file stream is
                                                // closed below, otherwise bytes still held in the
                                                // buffered wrapper would never reach the file.
                                                bufferedOutputStream.flush();
                                                bufferedInputStream.close();
                                                openInputStream.close();
                                                fileOutputStream.close();
                                                bufferedOutputStream.close();
                                                // The path is recorded only after every byte has
                                                // been written and the streams are closed.
                                                str = imageFile.getAbsolutePath();
                                            }
                                        }
                                    }
                                } catch (IOException unused) {
                                } catch (Throwable th) {
                                    throw th;
                                }
                            }
                            if (!TextUtils.isEmpty(str)) {
                                wallpaperWallGuideActivity.imagePaths.add(str);
                            }
                        }
                    }
                }
                // After all uris are processed, a TaskRunnable5 of type 10 runs on the UI thread
                // with the activity.
                wallpaperWallGuideActivity.runOnUiThread(new TaskRunnable5(10, wallpaperWallGuideActivity));
                return;
            case 10:
                ((SuccessListener) this.first).onSuccess((SuccessResult) this.second);
                return;
            case 11:
                ((dramerex.sr2) this.first).b((dramerex.q92) this.second);
                return;
            case 12:
                dramerex.v23.a((Integer) this.first, (Runnable) this.second);
                return;
            default:
                // Any type outside 0 to 12 ends up here, so first and second must fit this call.
                dramerex.yo1.a((dramerex.yo1) this.first, (String) this.second);
                return;
        }
    }
}
