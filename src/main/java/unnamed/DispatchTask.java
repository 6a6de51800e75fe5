/*
 * Routes many unrelated callbacks through one object, using its integer kind to pick a branch and
 * casting its target to the class that branch expects. Each interface method switches on kind, and
 * its default branch takes every kind not listed there. onStateChanged, run and send ignore kind
 * and cast target directly. The branches hand picked content URIs to screens, build Gson
 * instances, apply color transfer functions, react to window insets, prune event rows inside
 * SQLite transactions, and post gzip-compressed JSON log requests over HTTP. A kind paired with a
 * target of another class fails with ClassCastException at the first cast.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.gallery.imageselector.VideoSelectorActivity;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.material.search.SearchView;
import com.google.gson.InstanceCreator;
import com.google.gson.internal.ObjectConstructor;
import com.iconlib.edit.studio.MainActivity;
import com.welrovan.cmnwidgetsdk.ComposeWidgetView;
import com.welrovan.editlib.EditInfoActivity;
import com.welrovan.theme.store.SimpleStoreActivity;
import com.welrovan.theme.store.WallpaperSetActivity;
import com.welrovan.theme.store.view.ThemeAppBarLayout;
import com.liveeffectlib.PictureEffectSettingActivity;
import com.liveeffectlib.edit.EditActivity;
import com.liveeffectlib.picmotion.PicMotionActivity;
import com.weather.widget.LiuDigtalClock;
import com.dalnorio.lib.framewidget.NewCropPhotoActivity;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import java.util.function.DoubleUnaryOperator;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class DispatchTask implements DoubleUnaryOperator, ActivityResultCallback, ObjectConstructor, UploadTask, StringCallback, TaskCompleteListener, WindowInsetsListener, SynchronizationGuard.CriticalSection {

    /**
     * Set once by a constructor and read by every switch, so an instance answers each interface
     * method through one fixed branch.
     */
    public final int kind;
    /**
     * Shared by all branches and cast per branch, for example to EditActivity for kind 7 of
     * onActivityResult or to EventStore for kind 23 of execute.
     */
    public final Object target;
    /**
     * Assigned only by the InstanceCreator constructor and otherwise left null; construct passes
     * it to createInstance in its default branch.
     */
    private Type type;

    /**
     * Kind 11 forwards the string to LiuDigtalClock.i. Every other kind drops the string and posts
     * a DeferredAction with mode 1 to the ThemeView, so that work runs later from the view's
     * message queue instead of inside this call.
     */
    @Override
    public void back(String str) {
        switch (this.kind) {
            case 11:
                LiuDigtalClock.i((LiuDigtalClock) this.target, str);
                return;
            default:
                ThemeView themeView = (ThemeView) this.target;
                themeView.post(new DeferredAction(themeView, 1));
                return;
        }
    }

    @Override
    public Object construct() {
        // Kind 4 builds an EnumMap keyed by the first type argument, for example the enum class in
        // EnumMap<K, V>. A raw type or a non-class argument is passed to JsonTypeErrors.fail, and null is
        // returned.
        switch (this.kind) {
            case 4:
                // For kind 4 the target is the requested Type itself, not a creator, and the type
                // field is not read in this branch.
                Type type = (Type) this.target;
                EnumMap enumMap = null;
                if (type instanceof ParameterizedType) {
                    Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
                    if (type2 instanceof Class) {
                        enumMap = new EnumMap((Class) type2);
                    } else {
                        JsonTypeErrors.fail(type, "Invalid EnumMap type: ");
                    }
                } else {
                    JsonTypeErrors.fail(type, "Invalid EnumMap type: ");
                }
                return enumMap;
            default:
                // Every kind other than 4 delegates construction to the wrapped InstanceCreator,
                // which is given the type kept by the constructor.
                return ((InstanceCreator) this.target).createInstance(this.type);
        }
    }

    /**
     * Ignores kind and treats target as an ActionTask. The call b(false) happens only when the
     * state is not 3, the task's flag i is false and its field b is non-null, so state 3 never
     * triggers it.
     */
    public void onStateChanged(int i) {
        ActionTask actionTask = (ActionTask) this.target;
        if (i != 3 && !actionTask.i && actionTask.b != null) {
            actionTask.b(false);
        }
    }

    /**
     * The class of obj depends on kind: an ActivityResult for 3, a List of Uri for 17, and a
     * single, possibly null, Uri for the others.
     */
    @Override
    public void onActivityResult(Object obj) {
        // Starts true so that a cache file which already exists counts as ready and is overwritten
        // by the copy below; only a false return from createNewFile skips the copy.
        boolean createNewFile = true;
        switch (this.kind) {
            case 3:
                ComposeWidgetView.handleInitResult((ComposeWidgetView) this.target, (ActivityResult) obj);
                return;
            case 7:
                EditActivity editActivity = (EditActivity) this.target;
                Uri uri = (Uri) obj;
                int i = EditActivity.C;
                if (uri != null) {
                    uri.toString();
                    // Field B picks the mode. With 0, p is cleared, the URI is stored in q and h
                    // is called directly. With 1, the content is first copied into a cache PNG.
                    // Any other value leaves the pick unused.
                    int i2 = editActivity.B;
                    if (i2 == 0) {
                        editActivity.p = "";
                        editActivity.q = uri;
                        editActivity.h();
                        return;
                    } else if (i2 == 1) {
                        try {
                            // The name is the current millisecond count plus ".png" inside the
                            // external cache directory, so picks made in different milliseconds
                            // get different files.
                            File file = new File(editActivity.getExternalCacheDir(), System.currentTimeMillis() + ".png");
                            InputStream openInputStream = editActivity.getContentResolver().openInputStream(uri);
                            boolean exists = file.exists();
                            if (!exists) {
                                try {
                                    createNewFile = file.createNewFile();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (createNewFile) {
                                try (InputStream inputStream = openInputStream; FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                                    // 262144 bytes is a 256 KiB buffer. The loop ends on a
                                    // non-positive count, which includes the -1 returned at end of
                                    // stream.
                                    byte[] bArr = new byte[262144];
                                    while (true) {
                                        int read = openInputStream.read(bArr);
                                        if (read <= 0) {
                                            break;
                                        }
                                        fileOutputStream.write(bArr, 0, read);
                                    }
                                    openInputStream.close();
                                    fileOutputStream.flush();
                                    fileOutputStream.close();
                                } catch (Exception e2) {
                                    // A failed copy is logged and the pick is dropped, so the
                                    // delayed task below is not scheduled.
                                    e2.printStackTrace();
                                    return;
                                }
                            } else {
                                // When no file was created, the source stream is only closed and
                                // nothing is copied, yet the delayed task below is still posted
                                // with that file.
                                openInputStream.close();
                            }
                            // The file goes to TaskRunnable4 with mode 9 and false, which handler
                            // f runs after 500 ms rather than immediately.
                            editActivity.f.postDelayed(new TaskRunnable4(9, editActivity, file, false), 500L);
                            return;
                        } catch (Exception ignored) {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 8:
                EditInfoActivity.h((EditInfoActivity) this.target, (Uri) obj);
                return;
            // Kind 13 takes a persistable read and write grant for the chosen URI, so access lasts
            // beyond the current process. It then saves the URI string under "icon_studio_dir_uri"
            // in private "app_prefs", and apply writes asynchronously. A null URI changes nothing.
            case 13:
                MainActivity mainActivity = (MainActivity) this.target;
                Uri uri2 = (Uri) obj;
                int i3 = MainActivity.A;
                if (uri2 != null) {
                    mainActivity.getContentResolver().takePersistableUriPermission(uri2, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    uri2.toString();
                    mainActivity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().putString("icon_studio_dir_uri", uri2.toString()).apply();
                    return;
                }
                return;
            // Kind 14 wraps the single URI in a list because setSelectedPhoto takes a list.
            // postInvalidate schedules a redraw of surfaceView and may be called off the UI
            // thread.
            case 14:
                NewCropPhotoActivity newCropPhotoActivity = (NewCropPhotoActivity) this.target;
                Uri uri3 = (Uri) obj;
                int i4 = NewCropPhotoActivity.ZERO;
                if (uri3 != null) {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(uri3);
                    newCropPhotoActivity.setSelectedPhoto(arrayList);
                    newCropPhotoActivity.surfaceView.postInvalidate();
                    return;
                }
                return;
            // Kind 16 hides views i and k and decodes the picked image into field e. An
            // IOException is swallowed and leaves e unchanged, and undecodable data gives null.
            // For any non-null URI, f is set and e is handed to z. A null URI finishes the
            // activity.
            case 16:
                PicMotionActivity picMotionActivity = (PicMotionActivity) this.target;
                Uri uri4 = (Uri) obj;
                int i5 = PicMotionActivity.n;
                if (uri4 != null) {
                    uri4.toString();
                    picMotionActivity.d.i.setVisibility(View.GONE);
                    picMotionActivity.d.k.setVisibility(View.GONE);
                    try (ParcelFileDescriptor parcelFileDescriptor = picMotionActivity.getContentResolver().openFileDescriptor(uri4, "r")) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        picMotionActivity.e = BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor(), null, options);
                    } catch (IOException ignored) {
                    }
                    picMotionActivity.f = true;
                    picMotionActivity.d.z.setBitmap(picMotionActivity.e);
                    picMotionActivity.d.q.b();
                    return;
                }
                picMotionActivity.finish();
                return;
            // Kind 17 rebuilds G from several picked images, adding one bitmap for each URI that
            // opens and decodes.
            case 17:
                PictureEffectSettingActivity pictureEffectSettingActivity = (PictureEffectSettingActivity) this.target;
                List list = (List) obj;
                ArrayList arrayList2 = PictureEffectSettingActivity.K;
                // All of the work below happens only when the list is not empty.
                if (ListUtils.isNotEmpty(list)) {
                    KeyedAdapter adapter = pictureEffectSettingActivity.A;
                    String str2 = PrefKeyBuilder.p(new StringBuilder(), pictureEffectSettingActivity.v, "");
                    // The adapter is refreshed only when the key built from v differs from the
                    // stored one, so a repeat pick with the same v does not rebind its rows.
                    if (!TextUtils.equals((String) adapter.key, str2)) {
                        adapter.key = str2;
                        adapter.notifyDataSetChanged();
                    }
                    // G is emptied before the loop, so afterwards it holds only this pick's
                    // bitmaps. A URI that fails to open or decode is skipped: three URIs with one
                    // bad file leave two entries.
                    pictureEffectSettingActivity.G.clear();
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        Uri uri5 = (Uri) it.next();
                        Bitmap bitmap = null;
                        try (ParcelFileDescriptor parcelFileDescriptor2 = pictureEffectSettingActivity.getContentResolver().openFileDescriptor(uri5, "r")) {
                            BitmapFactory.Options options2 = new BitmapFactory.Options();
                            bitmap = BitmapFactory.decodeFileDescriptor(parcelFileDescriptor2.getFileDescriptor(), null, options2);
                        } catch (Exception ignored) {
                        }
                        if (bitmap != null) {
                            // For "picture_disc" the result of OffsetUtil.n with E is further
                            // passed through OffsetUtil.Z; other effects keep the result of n as
                            // is.
                            if (TextUtils.equals(pictureEffectSettingActivity.f, "picture_disc")) {
                                pictureEffectSettingActivity.G.add(OffsetUtil.Z(OffsetUtil.n(bitmap, pictureEffectSettingActivity.E)));
                            } else {
                                pictureEffectSettingActivity.G.add(OffsetUtil.n(bitmap, pictureEffectSettingActivity.E));
                            }
                        }
                    }
                    // l and n run once, after every URI is processed, so they see the complete G.
                    pictureEffectSettingActivity.l();
                    pictureEffectSettingActivity.n();
                    list.toString();
                    return;
                }
                return;
            // Kind 21 starts WallpaperSetActivity with the URI as intent data and request code 1,
            // so its result returns to the store activity's own onActivityResult under code 1. A
            // null URI does nothing.
            case 21:
                SimpleStoreActivity simpleStoreActivity = (SimpleStoreActivity) this.target;
                Uri uri6 = (Uri) obj;
                Bitmap bitmap2 = SimpleStoreActivity.m;
                if (uri6 != null) {
                    uri6.toString();
                    Intent intent = new Intent(simpleStoreActivity, WallpaperSetActivity.class);
                    intent.setData(uri6);
                    simpleStoreActivity.startActivityForResult(intent, 1);
                    return;
                }
                return;
            // Every kind not listed above lands here and treats target as a VideoSelectorActivity.
            // A URI is passed to g as a single-item list, and a null URI finishes the activity.
            default:
                VideoSelectorActivity videoSelectorActivity = (VideoSelectorActivity) this.target;
                Uri uri7 = (Uri) obj;
                ArrayList arrayList3 = VideoSelectorActivity.h;
                if (uri7 != null) {
                    uri7.toString();
                    ArrayList arrayList4 = new ArrayList();
                    arrayList4.add(uri7);
                    videoSelectorActivity.g(arrayList4);
                    return;
                }
                videoSelectorActivity.finish();
                return;
        }
    }

    /**
     * Kind 2 applies ColorSpaceTransfers.applyOetf for the framework ColorSpace. Any other kind
     * passes d, with the color space's min and max, through ThemeStore.i and feeds that result to
     * its oetf.
     */
    @Override
    public double applyAsDouble(double d) {
        switch (this.kind) {
            case 2:
                return ColorSpaceTransfers.applyOetf((ColorSpace) this.target, d);
            default:
                RgbColorSpace colorSpace = (RgbColorSpace) this.target;
                return colorSpace.oetf.applyAsDouble(ThemeStore.i(d, colorSpace.min, colorSpace.max));
        }
    }

    /**
     * Kind 20 sizes the search view's status bar spacer from the top inset. Other kinds store the
     * insets on ThemeAppBarLayout only while it fits system windows, and null otherwise. When
     * ObjectEquality.h returns false for the old and new values, h, c and d are reset to a. Both
     * branches return the insets as received.
     */
    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        switch (this.kind) {
            case 20:
                ((SearchView) this.target).setStatusBarSpacerHeight(insets.getTopInset());
                return insets;
            default:
                ThemeAppBarLayout themeAppBarLayout = (ThemeAppBarLayout) this.target;
                int i = ThemeAppBarLayout.j;
                WeakHashMap weakHashMap = ViewCompatRegistry.viewPropertyMap;
                WindowInsetsWrapper appliedInsets = themeAppBarLayout.getFitsSystemWindows() ? insets : null;
                if (!ObjectEquality.h(themeAppBarLayout.e, appliedInsets)) {
                    themeAppBarLayout.e = appliedInsets;
                    int i2 = themeAppBarLayout.a;
                    themeAppBarLayout.h = i2;
                    themeAppBarLayout.c = i2;
                    themeAppBarLayout.d = i2;
                }
                return insets;
        }
    }

    /**
     * Kind 12 moves the pager to item 1, the second page. A null binding runs ObjectEquality.t0
     * with "binding" and then throws NullPointerException through throw null. Other kinds call
     * h(1) on the target.
     */
    @Override
    public void onComplete() {
        switch (this.kind) {
            case 12:
                PagerBinding binding = ((PagerBindingHolder) this.target).binding;
                if (binding == null) {
                    ObjectEquality.t0("binding");
                    throw null;
                }
                binding.pager.setCurrentItem(1);
                return;
            default:
                ((sg6) this.target).h(1);
                return;
        }
    }

    /**
     * Ignores kind and closes target as a Closeable; any IOException from close reaches the
     * caller.
     */
    @Override
    public void run() throws IOException {
        ((Closeable) this.target).close();
    }

    /**
     * Both branches work inside one transaction. endTransaction in finally commits only when
     * setTransactionSuccessful was reached, so an exception rolls back every change made in the
     * branch.
     */
    @Override
    public Object execute() {
        int i2 = this.kind;
        Object obj = this.target;
        switch (i2) {
            case 23:
                EventStore eventStore = (EventStore) obj;
                // The cutoff is the clock reading b.h() minus d.d. For example, a reading of
                // 100,000,000 and a d.d of 86,400,000 give 13,600,000, and only rows with a
                // smaller timestamp_ms are counted and removed.
                long cutoff = eventStore.b.h() - eventStore.d.d;
                SQLiteDatabase database = eventStore.d();
                database.beginTransaction();
                try {
                    String[] strArr = {String.valueOf(cutoff)};
                    // Rows are counted per transport_name before the delete, since deleted rows
                    // could no longer be counted; each group's count is reported to p with
                    // MESSAGE_TOO_OLD.
                    Cursor rawQuery = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", strArr);
                    try {
                        while (rawQuery.moveToNext()) {
                            eventStore.p(rawQuery.getInt(0), LogEventDropReason.MESSAGE_TOO_OLD, rawQuery.getString(1));
                        }
                    } finally {
                        // Closed in finally so the cursor is released even if p throws.
                        rawQuery.close();
                    }
                    // Reuses the count's argument array, so both statements cover the same rows;
                    // the number of deleted rows is returned boxed.
                    int delete = database.delete("events", "timestamp_ms < ?", strArr);
                    database.setTransactionSuccessful();
                    return Integer.valueOf(delete);
                } finally {
                    database.endTransaction();
                }
            // Other kinds reach the store through EventStoreHolder.i. They empty
            // log_event_dropped, stamp last_metrics_upload_ms with the current clock reading and
            // return null.
            default:
                EventStore eventStore2 = ((EventStoreHolder) obj).i;
                SQLiteDatabase database2 = eventStore2.d();
                database2.beginTransaction();
                try {
                    database2.compileStatement("DELETE FROM log_event_dropped").execute();
                    database2.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore2.b.h()).execute();
                    database2.setTransactionSuccessful();
                    return null;
                } finally {
                    database2.endTransaction();
                }
        }
    }

    /**
     * Ignores kind and treats target as the config. The result carries the status code, a redirect
     * URL for 301, 302 and 307, and nextRequestWaitMillis parsed from a 200 body; every other case
     * carries a wait of 0.
     */
    public HttpResponse send(ApiRequest apiRequest) throws IOException {
        CctConfig cctConfig = (CctConfig) this.target;
        URL url = (URL) apiRequest.b;
        if (Log.isLoggable(Logger.s("CctTransportBackend"), Log.INFO)) {
            String.format("Making request to: %s", url);
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        // The connect timeout is a fixed 30,000 ms and the read timeout comes from config g.
        // Redirects are not followed automatically, so the caller receives them as responses.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(cctConfig.g);
        httpURLConnection.setDoOutput(true);
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.1.8 android/");
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        // The API key header is sent only when apiRequest.apiKey is non-null.
        String str = (String) apiRequest.apiKey;
        if (str != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", str);
        }
        // Only opening and writing the request body map failures to 500/400 responses.
        try {
            // Nested try blocks close the gzip stream and then the raw output stream on both
            // success and failure, and they attach any close error to the original exception as
            // suppressed.
            OutputStream outputStream = httpURLConnection.getOutputStream();
            try {
                GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
                try {
                    EncoderConfig encoder = cctConfig.a;
                    LogRequest logRequest = (LogRequest) apiRequest.c;
                    BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gZIPOutputStream));
                    JsonConfig jsonConfig = (JsonConfig) encoder.b;
                    JsonLogWriter jsonLogWriter = new JsonLogWriter(bufferedWriter, jsonConfig.a, jsonConfig.b, jsonConfig.c, jsonConfig.d);
                    jsonLogWriter.e(logRequest);
                    jsonLogWriter.g();
                    // Flushing the buffered writer before the gzip stream closes makes every
                    // character reach the compressor before GZIPOutputStream.close writes its
                    // trailer.
                    jsonLogWriter.b.flush();
                } catch (Throwable th) {
                    try {
                        gZIPOutputStream.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                gZIPOutputStream.close();
            } catch (Throwable th3) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Throwable th4) {
                        th3.addSuppressed(th4);
                    }
                }
                throw th3;
            }
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (ConnectException | UnknownHostException e3) {
            Logger.j("CctTransportBackend", "Couldn't open connection, returning with 500", e3);
            return new HttpResponse(500, null, 0L);
        } catch (EncodingException | IOException e4) {
            Logger.j("CctTransportBackend", "Couldn't encode request, returning with 400", e4);
            return new HttpResponse(400, null, 0L);
        }
        // Errors in reading the status after the body is sent are not mapped and propagate as
        // IOException.
        int responseCode = httpURLConnection.getResponseCode();
        if (Log.isLoggable(Logger.s("CctTransportBackend"), Log.INFO)) {
            String.format("Status Code: %d", responseCode);
        }
        Logger.i("CctTransportBackend", httpURLConnection.getHeaderField("Content-Type"), "Content-Type: %s");
        Logger.i("CctTransportBackend", httpURLConnection.getHeaderField("Content-Encoding"), "Content-Encoding: %s");
        // For a redirect, the Location header becomes the response URL and the wait is 0.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            return new HttpResponse(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
        } else if (responseCode != 200) {
            return new HttpResponse(responseCode, null, 0L);
        } else {
            InputStream inputStream = httpURLConnection.getInputStream();
            try {
                // The body is decompressed only when the server labels it gzip; otherwise the JSON
                // is read directly.
                if ("gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))) {
                    GZIPInputStream gZIPInputStream = new GZIPInputStream(inputStream);
                    try {
                        HttpResponse httpResponse = new HttpResponse(responseCode, null, LogResponse.fromJson(new BufferedReader(new InputStreamReader(gZIPInputStream))).nextRequestWaitMillis);
                        gZIPInputStream.close();
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        return httpResponse;
                    } catch (Throwable th2) {
                        try {
                            gZIPInputStream.close();
                        } catch (Throwable th3) {
                            th2.addSuppressed(th3);
                        }
                        throw th2;
                    }
                }
                HttpResponse httpResponse2 = new HttpResponse(responseCode, null, LogResponse.fromJson(new BufferedReader(new InputStreamReader(inputStream))).nextRequestWaitMillis);
                if (inputStream != null) {
                    inputStream.close();
                }
                return httpResponse2;
            } catch (Throwable th4) {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Throwable th5) {
                        th4.addSuppressed(th5);
                    }
                }
                throw th4;
            }
        }
    }

    /**
     * The type argument is stored for the creator; kind 5 uses the InstanceCreator branch of c().
     */
    public DispatchTask(InstanceCreator instanceCreator, Type type) {
        this.kind = 5;
        this.target = instanceCreator;
        this.type = type;
    }

    /**
     * Used for every kind except the InstanceCreator one; type stays null.
     */
    public DispatchTask(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
