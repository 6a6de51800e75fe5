/*
 * Dispatches on an action code to one of many small, unrelated tasks: scheduling, network callback
 * plumbing, file and preference writes, widget recoloring and wallpaper setting. Every branch
 * casts target and argument to the types that branch expects, so the code and the objects given to
 * the constructor must match. Most branches finish synchronously on the calling thread. The
 * icon-option branch hands its result to the main looper, and the default branch ends by posting
 * another runnable to a view. Several branches swallow or log their exceptions instead of
 * propagating them.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.ComponentActivity;

import com.iconlib.edit.studio.MainActivity;
import com.welrovan.os14.launcher.IconCache;
import com.welrovan.os14.launcher.LauncherModel;
import com.welrovan.os14.launcher.folder.FolderSuperLayout;
import com.welrovan.os14.launcher.folder.SuperFolderBgItem;
import com.welrovan.os14.widget.flip.FlipWidgetConfigBottomSheet;
import com.welrovan.theme.store.MineThemeTabView;
import com.welrovan.theme.store.util.WallpaperUtils;
import com.lib.request.Request;
import com.weather.widget.LiuDigtalClock;
import com.weather.widget.WidgetWeatherActivity;
import com.dalnorio.lib.framewidget.AddImageView;
import com.dalnorio.lib.framewidget.FrameEditActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.chromium.net.UrlResponseInfo;

/**
 * Runs one of several small tasks, selected by {@code action}, on the two given objects.
 */
public final class SwitchRunnable2 implements Runnable {
    /**
     * Values 0 to 28 have their own case; any other value runs the wallpaper task in the default
     * branch.
     */
    public final int action;


    public final Object target;
    public final Object argument;

    public SwitchRunnable2(int i, Object obj, Object obj2) {
        this.action = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        // Loop index shared by the list walks in actions 5 and 12; both start from 0.
        int i = 0;
        int i2 = this.action;
        final int i3 = 1;
        // Declared outside the try in action 3 so the stream can still be closed when compressing
        // or writing throws.
        FileOutputStream fileOutputStream = null;
        Object obj = this.argument;
        Object obj2 = this.target;
        // Used only by action 13. It stays null when the icon provider has no authority; otherwise
        // it takes whatever options the parser holds after the query attempt.
        Object onResponseStarted = null;
        switch (i2) {
            case 0:
                ((TaskDispatcher) obj2).dispatch((TaskItem) obj);
                return;
            case 1:
                JobScheduler jobScheduler = (JobScheduler) obj2;
                JobInfo jobInfo = (JobInfo) obj;
                // Scheduling failures are dropped, and the scheduler's result code is ignored.
                try {
                    jobScheduler.schedule(jobInfo);
                } catch (Exception ignored) {
                }
                return;
            case 2:
                RequestObserver requestObserver = (RequestObserver) obj2;
                ResponseInfo responseInfo = (ResponseInfo) obj;
                // Observer failures are logged, not rethrown, so one faulty observer does not
                // reach the caller.
                try {
                    requestObserver.onRequestFinished(responseInfo);
                } catch (Exception e0) {
                    Log.e("HttpEngineWrapper", "Exception thrown from observation task", e0);
                }
                return;
            case 3:
                Context blurContext = (Context) obj2;
                Bitmap blurBitmap = (Bitmap) obj;
                try {
                    // Always writes to the same file, "blur", in the app-private "image"
                    // directory, so each run replaces the previous image. JPEG quality is 80.
                    File blurFile = new File(new ContextWrapper(blurContext).getDir("image", Context.MODE_PRIVATE), "blur");
                    fileOutputStream = new FileOutputStream(blurFile);
                    blurBitmap.compress(Bitmap.CompressFormat.JPEG, 80, fileOutputStream);
                    fileOutputStream.close();
                } catch (Throwable ignored) {
                }
                // Covers a failure during compression. After a normal close this is a second
                // close, and for a file stream that has no effect.
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (Exception ignored) {
                    }
                }
                return;
            // OnBackInvokedDispatcher only exists from API 33, so this action must not run on
            // older platforms.
            case 4:
                ((ComponentActivity) obj2).getOnBackInvokedDispatcher().registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, (BackInvokeCallback) obj);
                return;
            case 5:
                List list = (List) obj2;
                SelectionCallback selectionCallback = (SelectionCallback) obj;
                // Listeners are notified in list order with the selection's current item.
                while (i < list.size()) {
                    ((ItemListener) list.get(i)).onSelectionChanged(selectionCallback.item);
                    i++;
                }
                return;
            case 6:
                ((ErrorDecoder) obj2).onError((OutOfMemoryError) obj);
                return;
            case 7:
                FragmentOperation operation = (FragmentOperation) obj2;
                TransitionEffect transitionEffect = (TransitionEffect) obj;
                // The transition's completion is logged only when verbose logging is enabled for
                // the tag.
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
                }
                operation.completeEffect(transitionEffect);
                return;
            case 8:
                TransitionEffect effectGroup = (TransitionEffect) obj2;
                ViewGroup viewGroup = (ViewGroup) obj;
                // Applies each record's final state to its fragment's view inside the container;
                // fragments without a view are skipped.
                Iterator it = effectGroup.records.iterator();
                while (it.hasNext()) {
                    FragmentOperation pendingOperation = ((OperationHolder) it.next()).operation;
                    View view = pendingOperation.fragment.getView();
                    if (view != null) {
                        HashUtils.applyTransition(pendingOperation.finalState, view, viewGroup);
                    }
                }
                return;
            case 9:
                FlipWidgetConfigBottomSheet.applyModel((FlipWidgetConfigBottomSheet) obj2, (LauncherModel) obj);
                return;
            case 10:
                ((FolderSuperLayout) obj2).updateBgFilePath((SuperFolderBgItem) obj);
                return;
            case 11:
                FrameEditActivity frameEditActivity = (FrameEditActivity) obj2;
                String str = (String) obj;
                // Keys are built from the widget id. For example, widget 7 stores its id under
                // "frame_widget_7_widget_id". apply writes asynchronously, so finish below does
                // not wait for the disk.
                SharedPreferences.Editor edit = frameEditActivity.getSharedPreferences("widget_box_pref", Context.MODE_PRIVATE).edit();
                edit.putString("frame_widget_" + frameEditActivity.widgetId + "_widget_id", str);
                edit.putString(StringHelper.concat(frameEditActivity.widgetId, "frame_widget_", "_frame_name"), frameEditActivity.getFrameWidgetBean().getFrame_name());
                edit.putString(StringHelper.concat(frameEditActivity.widgetId, "frame_widget_", "_photo_path"), frameEditActivity.photoPath);
                edit.apply();
                // An empty temp name means there is no temp file to delete; deletion errors are
                // ignored.
                if (frameEditActivity.tempFileName.length() > 0) {
                    String str2 = frameEditActivity.tempFileName;
                    try {
                        frameEditActivity.deleteFile(str2);
                    } catch (Exception unused) {
                    }
                }
                // Removes the file behind every selected Uri; a Uri that cannot be resolved or
                // deleted is skipped.
                Iterator it2 = frameEditActivity.selectedUris.iterator();
                while (it2.hasNext()) {
                    Uri selectedUri = (Uri) it2.next();
                    try {
                        File resolveFile = FileUriResolver.resolveFile(selectedUri);
                        if (resolveFile.exists()) {
                            resolveFile.delete();
                        }
                    } catch (Throwable ignored) {
                    }
                }
                // The frame view is hidden before the activity finishes.
                frameEditActivity.getBinding().frameView.setVisibility(View.GONE);
                frameEditActivity.finish();
                return;
            case 12:
                DispatchRunnable2 dispatchRunnable2 = (DispatchRunnable2) obj2;
                ArrayList arrayList2 = (ArrayList) obj;
                // The wrapped runnable runs first on this thread, and only then is each
                // AddImageView switched into add mode and redrawn.
                dispatchRunnable2.run();
                while (i < arrayList2.size()) {
                    ((AddImageView) arrayList2.get(i)).setDrawAdd(true);
                    ((AddImageView) arrayList2.get(i)).invalidate();
                    i++;
                }
                return;
            case 13:
                DecoratorLoadTask dispatchRunnable3 = (DecoratorLoadTask) obj2;
                ResultCallback resultCallback = (ResultCallback) obj;
                IconOptionParser iconOptionParser = dispatchRunnable3.parser;

                final IconProvider iconProvider = iconOptionParser.decoratorProvider;
                // Without an authority the provider is never queried, and the callback receives
                // null.
                if (iconProvider.authority != null) {
                    try {
                        final android.content.ContentResolver resolver = iconOptionParser.context.getContentResolver();
                        Uri uri = iconProvider.buildUri("icon_back_name");
                        Cursor query = resolver.query(uri, null, null, null, null);
                        if (query != null) {
                            try {
                                // Only the first column of the first row is parsed. The finally
                                // block closes the cursor even when parsing throws, and the outer
                                // catch then swallows that error.
                                if (query.getCount() > 0) {
                                    query.moveToFirst();
                                    iconOptionParser.options = IconOptionParser.parseIconBacks(query.getString(0));
                                }
                            } finally {
                                query.close();
                            }
                        }
                    } catch (Exception unused2) {
                    }
                    onResponseStarted = iconOptionParser.options;
                }
                // The query runs on the calling thread, but the callback is invoked through the
                // main looper.
                final Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new MainThreadPoster(dispatchRunnable3, resultCallback, onResponseStarted, 5));
                return;
            case 14:
                IconCache.updateCache((Context) obj, (IconCache) obj2);
                return;
            case 15:
                ListResultCallback listResultCallback = (ListResultCallback) obj2;
                List list2 = (List) obj;
                // Null and empty lists are dropped, so the callback only ever sees at least one
                // result.
                if (list2 != null && !list2.isEmpty()) {
                    listResultCallback.onResults(list2);
                    return;
                }
                return;
            case 16:
                ((DispatchHolder) obj2).populateTabs((ArrayList) obj);
                return;
            case 17:
                IconPackManager iconPackManager = (IconPackManager) obj2;
                DispatchHolder dispatchHolder = (DispatchHolder) obj;
                try {
                    // The key is logged and broadcast before the branch on its value.
                    Analytics.instance.logEvent("IconPackManager");
                    KeyBroadcaster.broadcastKey(IconPackManager.key);
                    // A key equal to "s_s" skips the network request and goes straight to the
                    // fallback options.
                    if (TextUtils.equals(IconPackManager.key, "s_s")) {
                        iconPackManager.fallbackOptions(dispatchHolder);
                    } else {
                        Request.Companion.fetch(iconPackManager.context, IconPackManager.key, new OptionsCallback(iconPackManager, dispatchHolder));
                    }
                } catch (Exception e) {
                    Log.e("IconPackManager", "Error fetching options", e);
                    iconPackManager.fallbackOptions(dispatchHolder);
                }
                return;
            case 18:
                ListCallback listCallback = (ListCallback) obj2;
                // A null callback makes actions 18 and 19 do nothing.
                if (listCallback != null) {
                    listCallback.onItems((ArrayList) obj);
                    return;
                }
                return;
            case 19:
                ListCallback listCallback2 = (ListCallback) obj2;
                if (listCallback2 != null) {
                    listCallback2.onError((Exception) obj);
                    return;
                }
                return;
            case 20:
                String str3 = (String) obj2;
                CallbackRunner callbackRunner = (CallbackRunner) obj;

                TraceLogger.debug("JavaUploadDataSinkBase#executeOnExecutor " + str3 + " running callback");
                // The trace section open on this thread is ended whether the callback returns or
                // throws. If ending it also fails, that failure is attached as suppressed to the
                // callback's exception, which is then rethrown.
                try {
                    callbackRunner.run();
                } catch (Throwable th0) {
                    try {
                        Trace.endSection();
                    } catch (Throwable th1) {
                        th0.addSuppressed(th1);
                    }
                    throw th0;
                }
                Trace.endSection();
                return;
            case 21:
                Connection connection = (Connection) obj2;
                UploadTask uploadTask = (UploadTask) obj;

                // A throwing upload task is not propagated; its throwable becomes the cause of an
                // UploadException reported through the connection's fail.
                try {
                    uploadTask.run();
                    return;
                } catch (Throwable th) {
                    connection.fail(new UploadException("Exception received from UploadDataProvider", th));
                    return;
                }
            case 22:
                Connection connection2 = (Connection) obj2;
                RedirectInfo redirectInfo = (RedirectInfo) obj;
                UrlStreamListener urlStreamListener = connection2.listener;
                String str4 = connection2.url;
                // The redirect is queued on the listener under the "onRedirectReceived" name,
                // together with the connection's current URL.
                urlStreamListener.enqueue(new RedirectTask(urlStreamListener, redirectInfo, str4, i3), "onRedirectReceived");
                return;
            case 23:
                Connection connection3 = (Connection) obj2;
                connection3.schedule(new CallbackRunner(connection3, (ReadBuffer) obj, i3), "read");
                return;
            case 24:
                UrlStreamListener urlStreamListener2 = (UrlStreamListener) obj2;
                UrlResponseInfo urlResponseInfo = (UrlResponseInfo) obj;
                final Connection connection4 = urlStreamListener2.connection;

                // An Exception from the cancel callback is reported on the connection. The
                // listener is then cleared and the pending counter decremented, whether the
                // callback returned or threw such an exception.
                try {
                    urlStreamListener2.listener.onCanceled(connection4, urlResponseInfo);
                } catch (Exception e2) {
                    Connection.reportError(connection4, "onCanceled", e2);
                }
                urlStreamListener2.clear();
                connection4.state.pending.decrementAndGet();
                return;
            case 25:
                ClockWidgetHolder clockWidgetHolder = (ClockWidgetHolder) obj2;
                ColorSource colorSource = (ColorSource) obj;
                LiuDigtalClock liuDigtalClock = (LiuDigtalClock) clockWidgetHolder.clock;
                // With a color source on both the clock and the argument, the text color follows
                // the darkness check: dark gives the dark color and not dark gives the light
                // color. Otherwise an explicit dark or light theme decides, and with neither the
                // text color stays unchanged.
                if (LiuDigtalClock.hasColorSource(liuDigtalClock) && colorSource != null) {
                    if (!ColorDetector.getInstance().isDark(colorSource)) {
                        liuDigtalClock.updateTextColor(liuDigtalClock.mLightColor);
                    } else {
                        liuDigtalClock.updateTextColor(liuDigtalClock.mDarkColor);
                    }
                } else if (LiuDigtalClock.isDarkTheme(liuDigtalClock) || LiuDigtalClock.isLightTheme(liuDigtalClock)) {
                    liuDigtalClock.updateTextColor(LiuDigtalClock.isDarkTheme(liuDigtalClock) ? liuDigtalClock.mDarkColor : liuDigtalClock.mLightColor);
                }
                // The icon starts as the unknown-weather drawable. It is replaced by the clock's
                // own weather state or, failing that, by a state looked up from the clock's city
                // id.
                int i5 = R.drawable.weather_icon_unknown;
                if (LiuDigtalClock.getWeatherState(liuDigtalClock) != null) {
                    i5 = LiuDigtalClock.getWeatherState(liuDigtalClock).getIconRes();
                } else {
                    WeatherWidgetState findWeatherState = WidgetWeatherActivity.findWeatherState(WidgetWeatherActivity.resolveCity(LiuDigtalClock.getCityId(liuDigtalClock)), null);
                    if (findWeatherState != null) {
                        i5 = findWeatherState.getIconRes();
                    }
                }
                final int i6 = i5;

                // With the live-icon flag set and a weather state present, the icon comes from the
                // icon table at the state's index, overriding the resource chosen above.
                int i7 = (liuDigtalClock.userLiveWeatherIcon && LiuDigtalClock.getWeatherState(liuDigtalClock) != null) ? WeatherBuilder.getIconIds()[LiuDigtalClock.getWeatherState(liuDigtalClock).iconIndex] : i6;
                liuDigtalClock.updateImageColor(i7);

                return;
            case 26:
                MultiRoleHolder multiRoleHolder = (MultiRoleHolder) obj2;
                ColorSource[] colorSourceArr = (ColorSource[]) obj;
                // Only the first color source is examined; a null first element leaves the text
                // color unchanged.
                if (colorSourceArr[0] != null) {
                    if (!ColorDetector.getInstance().isDark(colorSourceArr[0])) {
                        WeatherWidgetRef weatherWidgetRef = (WeatherWidgetRef) multiRoleHolder.second;
                        weatherWidgetRef.clock.updateTextColor(weatherWidgetRef.clock.mLightColor);
                    } else {
                        WeatherWidgetRef weatherWidgetRef2 = (WeatherWidgetRef) multiRoleHolder.second;
                        weatherWidgetRef2.clock.updateTextColor(weatherWidgetRef2.clock.mDarkColor);
                    }
                }
                return;
            case 27:
                Context context2 = (Context) obj2;
                String str5 = (String) obj;
                // Shows a short toast whose text is a fixed prefix followed by the given name.
                Toast.makeText(context2, "已创建 " + str5, Toast.LENGTH_SHORT).show();
                return;
            case 28:
                final MainActivity loadPseudoWidget = (MainActivity) obj2;
                Bitmap bitmap = (Bitmap) obj;


                loadPseudoWidget.getBinding().preview.setImageBitmap(bitmap);
                return;
            default:
                MineThemeTabView loadRemainingThemes = (MineThemeTabView) obj2;
                String str6 = (String) obj;
                Bitmap bitmap2 = null;

                // Decoding failures, including OutOfMemoryError, leave the bitmap null, and the
                // crop and set calls below still receive that value.
                try {
                    bitmap2 = BitmapFactory.decodeFile(str6);
                } catch (OutOfMemoryError ignored) {
                } catch (Exception ignored) {
                }
                final Context context3 = loadRemainingThemes.context;
                // The crop uses the suggested wallpaper size for this display; the same size is
                // then used to set the wallpaper and is saved.
                final PointF wallpaperSuggest = WallpaperUtils.getWallpaperSuggest(context3.getResources(), (WindowManager) context3.getSystemService("window"));
                final Bitmap cropWallpaperBitmap = WallpaperUtils.cropWallpaperBitmap(bitmap2, wallpaperSuggest, null);
                WallpaperUtils.realSetWallpaper(context3, cropWallpaperBitmap, wallpaperSuggest);
                WallpaperUtils.saveSuggestWallpaperDimension(context3);

                // Once the wallpaper is set, a follow-up runnable with action 28 is posted to the
                // view's thread.
                loadRemainingThemes.post(new SwitchRunnable(28, loadRemainingThemes));
                return;
        }
    }
}
