/*
 * Runs one of many small deferred actions, chosen by caseId, with target and payload cast to
 * whatever that case expects. This lets a single Runnable class be posted to handlers, views or
 * executors for unrelated jobs. Several cases hand off again by posting SwitchRunnable2,
 * SwitchRunnable, DispatchRunnable or TripleDispatchRunnable instances to the main looper, a view
 * or an activity's UI thread. A caseId paired with the wrong target or payload types fails only at
 * run time, with ClassCastException. All three fields are final and set once by a constructor, so
 * an instance runs the same action each time.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;
import com.welrovan.cmnwidgetsdk.ComposeWidgetView;
import com.welrovan.os14.launcher.DragLayer;
import com.welrovan.os14.launcher.Folder;
import com.welrovan.os14.launcher.FolderInfo;
import com.welrovan.os14.launcher.Launcher;
import com.welrovan.os14.launcher.LauncherModel;
import com.welrovan.os14.launcher.OSAppLibraryOuterFolder;
import com.welrovan.os14.launcher.ShortcutInfo;
import com.welrovan.theme.store.MineThemeView;
import com.welrovan.theme.store.util.WallpaperUtils;
import com.liblauncher.freestyle.FreeStyleSelectStyleActivity;
import com.liblauncher.freestyle.FreeStyleSettingActivity;
import com.liblauncher.freestyle.bean.FreeStyleItemBean;
import com.weather.widget.LiuDigtalClock;
import com.weather.widget.WidgetWeatherActivity;
import com.dalnorio.lib.framewidget.FrameEditActivity;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

import org.chromium.net.UrlResponseInfo;

public final class DispatchRunnable2 implements Runnable {
   /**
    * Selects the branch in run; any value outside 0 to 28 reaches the default weather branch.
    */
   public final int caseId;
   public final Object target;
   public final Object payload;

   @Override
   public final void run() {
      switch (this.caseId) {
         case 0:
            LongSparseArrayHelper.deliver((SparseArrayTarget)this.target, (LongSparseArray)this.payload);
            return;
         case 1: {
            CompletionTracker tracker = (CompletionTracker)this.target;
            Runnable runnable = (Runnable)this.payload;
            // The finally block reports completion to the tracker even when the runnable throws,
            // so the tracker is never left waiting; the exception still propagates to the caller.
            try {
               runnable.run();
            } finally {
               tracker.onComplete();
            }
            return;
         }
         case 2:
            ((BitmapReceiver)this.target).onBitmap((Bitmap)this.payload);
            return;
         case 3:
            ComposeWidgetView.applyBitmap((ImageView)this.target, (Bitmap)this.payload);
            return;
         case 4: {
            PhotoWidgetView photoView = (PhotoWidgetView)this.target;
            Bitmap bitmap = (Bitmap)this.payload;
            Resources resources = photoView.getResources();
            // Building the drawable with the view's resources gives it that resource density, not
            // the default one.
            photoView.setPhotoBackground(new BitmapDrawable(resources, bitmap));
            return;
         }
         case 5: {
            ComposeWidgetView widgetView = (ComposeWidgetView)this.target;
            ImageView imageView = (ImageView)this.payload;
            Collection<Bitmap> changeBgs = (Collection)widgetView.getChangeBgs();
            AppConstants constant = AppConstants.INSTANCE;
            // Takes the element picked by CollectionUtils.elementOrNull; when it yields null, the
            // image view is left unchanged.
            Bitmap bitmap = (Bitmap)CollectionUtils.elementOrNull(changeBgs);
            if (bitmap != null) {
               // Shapeable views receive the bitmap as their background; other image views receive
               // it as their image content.
               if (imageView instanceof ShapeableImageView) {
                  ((ShapeableImageView)imageView).setBackground(new BitmapDrawable(bitmap));
               } else {
                  imageView.setImageBitmap(bitmap);
               }
            }
            return;
         }
         case 6: {
            DateTextWatcher formatter = (DateTextWatcher)this.target;
            String invalidText = (String)this.payload;
            TextInputLayout textInputLayout = formatter.textInputLayout;
            DateFormat dateFormat = formatter.dateFormat;
            Context context = textInputLayout.getContext();
            // The error has three lines: a fixed message, the rejected input, and a sample built
            // from today's date in the watcher's format. Spaces in both inserted values become
            // non-breaking spaces so that neither value is wrapped partway through.
            textInputLayout.setError(context.getString(R.string.mtrl_picker_invalid_format) + "\n"
                  + String.format(context.getString(R.string.mtrl_picker_invalid_format_use), invalidText.replace(' ', '\u00a0')) + "\n"
                  + String.format(context.getString(R.string.mtrl_picker_invalid_format_example),
                  dateFormat.format(new Date(CalendarUtils.getTodayCalendar().getTimeInMillis())).replace(' ', '\u00a0')));
            // The watcher is notified only after the error text is set.
            formatter.onInvalidDate();
            return;
         }
         case 7:
            ((ErrorHandler)this.target).handleBitmap((Bitmap)this.payload);
            return;
         case 8: {
            FragmentOperation operationController = (FragmentOperation)this.target;
            TransitionEffect effect = (TransitionEffect)this.payload;
            // The message string is built only when verbose logging is enabled for the
            // FragmentManager tag.
            if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
               Log.v("FragmentManager", "Transition for operation " + operationController + " has completed");
            }
            operationController.completeEffect(effect);
            return;
         }
         case 9: {
            View view = (View)this.target;
            ViewBoundsHelper.applyBounds((Rect)this.payload, view);
            return;
         }
         case 10: {
            Folder folder = (Folder)this.target;
            DragLayer dragLayer = (DragLayer)this.payload;
            boolean isIosFolder = Folder.IS_IOS_FOLDER;
            // Detaches the folder view from the drag layer.
            dragLayer.removeView(folder);
            return;
         }
         case 11: {
            FrameEditActivity frameEditActivity = (FrameEditActivity)this.target;
            String targetId = (String)this.payload;
            int defaultId = FrameEditActivity.DEFAULT_ID;
            // Re-posts the same id to the activity's UI thread as SwitchRunnable2 case 11, so this
            // branch can be started from a background thread.
            frameEditActivity.runOnUiThread(new SwitchRunnable2(11, frameEditActivity, targetId));
            return;
         }
         case 12: {
            FrameEditActivity frameEditActivity = (FrameEditActivity)this.target;
            FrameListAdapter frameAdapter = (FrameListAdapter)this.payload;
            // The loading view and the adapter are left alone once the activity is destroyed,
            // since the load may finish after the screen has closed.
            if (!frameEditActivity.isDestroyed()) {
               frameEditActivity.getBinding().loadingView.setVisibility(View.GONE);
               frameAdapter.notifyDataSetChanged();
            }
            return;
         }
         case 13: {
            HostCallback callback = (HostCallback)this.target;
            ArrayList styles = (ArrayList)this.payload;
            ((FreeStyleSelectStyleActivity)callback.host).progressView.setVisibility(View.GONE);
            synchronized (((FreeStyleSelectStyleActivity)callback.host).styleList) {
               ((FreeStyleSelectStyleActivity)callback.host).styleList.clear();
               ((FreeStyleSelectStyleActivity)callback.host).styleList.addAll(styles);
               RecyclerView recyclerView = ((FreeStyleSelectStyleActivity)callback.host).recyclerView;
               if (recyclerView != null && recyclerView.getAdapter() != null) {
                  ((FreeStyleSelectStyleActivity)callback.host).recyclerView.getAdapter().notifyDataSetChanged();
               }
            }
            return;
         }
         case 14:
            // Performs the same list swap for the settings screen.
            this.updateSettingItems();
            return;
         case 15: {
            ColorHolder holder = (ColorHolder)this.target;
            FreeStyleItemBean item = (FreeStyleItemBean)this.payload;
            FreeStyleSettingActivity activity = (FreeStyleSettingActivity)holder.delegate;
            int defaultStyle = FreeStyleSettingActivity.DEFAULT_STYLE;
            // Builds a fresh template for the chosen item, turns off editing and applies the
            // activity's current shape config before anything else uses it.
            activity.shapeTemplate = new FreeStyleShapeTemplate(activity, item);
            activity.shapeTemplate.setEditable(false);
            activity.shapeTemplate.applyShapeConfig(activity.shapeConfig);
            ShortcutController controller = (ShortcutController)activity.shapeTemplate;
            if (controller != null) {
               controller.setIconScale(activity.iconScale);
            }
            // The preview gets the icon scale before the template, so the template is shown at
            // that scale.
            activity.previewView.setIconSizeScale(activity.iconScale);
            activity.previewView.setShapeTempalte(activity.shapeTemplate);
            return;
         }
         case 16:
            ((ResultConsumer)this.target).accept((LoadResult)this.payload);
            return;
         case 17: {
            DecoratorLoadTask task = (DecoratorLoadTask)this.target;
            DispatchCallback callback = (DispatchCallback)this.payload;
            IconOptionParser parser = task.parser;
            ArrayList options = parser.options;
            IconProvider provider = parser.decoratorProvider;
            ArrayList list = null;
            // With no providerInfo, nothing is queried and null is posted. Otherwise the shared
            // options list is cleared and refilled from the first column of the cursor's first
            // row.
            if (provider.providerInfo != null) {
               options.clear();
               try {
                  Cursor cursor = parser.context.getContentResolver()
                        .query(provider.buildUri("icon_decorator_name"), null, null, null, null);
                  if (cursor != null) {
                     try {
                        // Only the first row is read; an empty cursor leaves the cleared list
                        // empty.
                        if (cursor.getCount() > 0) {
                           cursor.moveToFirst();
                           options.addAll(IconOptionParser.parseIconDecs(cursor.getString(0)));
                        }
                     } finally {
                        // Closing in finally releases the cursor even when parsing throws.
                        cursor.close();
                     }
                  }
               } catch (Exception e) {
                  // a failed query leaves the cleared list empty
               }
               // The posted list is parser.options itself, so it is the same list object the
               // parser holds.
               list = options;
            }
            // The result always returns through the main looper as SwitchRunnable2 case 15, in the
            // null, empty and filled cases alike.
            new Handler(Looper.getMainLooper()).post(new SwitchRunnable2(15, callback, list));
            return;
         }
         case 18:
            ((ErrorListener)this.target).onError((Exception)this.payload);
            return;
         case 19: {
            IconPackManager manager = (IconPackManager)this.target;
            ListCallback callback = (ListCallback)this.payload;
            Handler handler = manager.mainHandler;
            try {
               // Non-empty data goes to loadData with the callback. Empty data posts
               // SwitchRunnable case 19 to the main handler. A failure is logged and posts
               // SwitchRunnable2 case 19 carrying the exception.
               String data = manager.readDefaultData();
               if (!TextUtils.isEmpty(data)) {
                  manager.loadData(data, callback);
               } else {
                  handler.post(new SwitchRunnable(19, callback));
               }
            } catch (Exception e) {
               Log.e("IconPackManager", "Error loading default data", e);
               handler.post(new SwitchRunnable2(19, callback, e));
            }
            return;
         }
         case 20: {
            UrlStreamListener listener = (UrlStreamListener)this.target;
            UrlResponseInfo responseInfo = (UrlResponseInfo)this.payload;
            Connection request = listener.request;
            try {
               // A success callback that throws an Exception is reported instead of propagated, so
               // finish and the decrement of the engine's active request count still run.
               listener.callback.onSucceeded(request, responseInfo);
            } catch (Exception e) {
               Connection.reportCallbackError(request, "onSucceded", e);
            }
            listener.finish();
            request.engine.activeRequestCount.decrementAndGet();
            return;
         }
         case 21: {
            JobService jobService = (JobInfoSchedulerService)this.target;
            JobParameters jobParameters = (JobParameters)this.payload;
            // Passing false tells JobScheduler that the job does not need to be rescheduled.
            jobService.jobFinished(jobParameters, false);
            return;
         }
         case 22:
            Launcher.handleComponent((Launcher)this.target, (ComponentName)this.payload);
            return;
         case 23: {
            FolderInfo folderInfo = (FolderInfo)this.target;
            ShortcutInfo shortcutInfo = (ShortcutInfo)this.payload;
            HandlerThread workerThread = LauncherModel.sWorkerThread;
            // Removes the shortcut from the folder, passing false as the second argument.
            folderInfo.remove(shortcutInfo, false);
            return;
         }
         case 24:
            LiuDigtalClock.applyColors((LiuDigtalClock)this.target, (ColorSource[])this.payload);
            return;
         case 25: {
            WeatherWidgetRef widgetRef = (WeatherWidgetRef)this.target;
            ((ColorSource[])this.payload)[0] = ColorDetector.getInstance().detect(LiuDigtalClock.resolveSource(widgetRef.clock));
            return;
         }
         case 26: {
            MineThemeView themeView = (MineThemeView)this.target;
            String path = (String)this.payload;
            int defaultIndex = MineThemeView.DEFAULT_INDEX;
            Bitmap bitmap = null;
            try {
               // Decode failures, including OutOfMemoryError, are swallowed and leave bitmap null.
               bitmap = BitmapFactory.decodeFile(path);
            } catch (OutOfMemoryError | Exception e) {
               // a failed decode leaves the bitmap null
            }
            Context context = themeView.context;
            // One suggested wallpaper size, taken from resources and the window manager, is used
            // both to crop the bitmap and to set the wallpaper.
            PointF wallpaperSuggest = WallpaperUtils.getWallpaperSuggest(context.getResources(),
                  (WindowManager)context.getSystemService("window"));
            WallpaperUtils.realSetWallpaper(context,
                  WallpaperUtils.cropWallpaperBitmap(bitmap, wallpaperSuggest, null), wallpaperSuggest);
            WallpaperUtils.saveSuggestWallpaperDimension(context);
            // Completion is posted to the view as DispatchRunnable case 20, after the wallpaper is
            // set and its dimension saved.
            themeView.post(new DispatchRunnable(20, themeView));
            return;
         }
         case 27:
            OSAppLibraryOuterFolder.applyAppList((OSAppLibraryOuterFolder)this.target, (ArrayList)this.payload);
            return;
         case 28: {
            ImageViewHolder holder = (ImageViewHolder)this.target;
            Bitmap bitmap = (Bitmap)this.payload;
            ImageView imageView = holder.imageView;
            // The color filter is cleared first so that a tint applied to a previous image does
            // not carry over to the new bitmap.
            imageView.setColorFilter(null);
            imageView.setImageBitmap(bitmap);
            return;
         }
         // Any caseId not listed above lands here, including negative values and values above 28.
         default: {
            WeatherWidgetView widgetView = (WeatherWidgetView)this.target;
            WeatherCallback callback = (WeatherCallback)this.payload;
            String cached = WidgetWeatherActivity.readCachedValue(WidgetWeatherActivity.getWeatherPrefs(widgetView.getContext()));
            // Only a non-empty cached string is parsed. A null parse result posts nothing;
            // otherwise the data and callback go to the view as TripleDispatchRunnable case 17.
            if (!TextUtils.isEmpty(cached)) {
               WeatherData weatherData = WeatherRepository.parseCached(cached, callback);
               if (weatherData != null) {
                  widgetView.post(new TripleDispatchRunnable(widgetView, weatherData, callback, 17));
               }
            }
            return;
         }
      }
   }

   /**
    * Fixes the case at 15, whatever caseIndex is passed.
    */
   public DispatchRunnable2(ColorHolder holder, int caseIndex, FreeStyleItemBean item) {
      this.caseId = 15;
      this.target = holder;
      this.payload = item;
   }

   public DispatchRunnable2(int caseId, Object target, Object payload) {
      this.caseId = caseId;
      this.target = target;
      this.payload = payload;
   }

   /**
    * Fixes the case at 9, with the view as target and the rect as payload; the helper argument is
    * not stored.
    */
   public DispatchRunnable2(ViewBoundsHelper helper, View view, Rect rect) {
      this.caseId = 9;
      this.target = view;
      this.payload = rect;
   }

   /**
    * Case 14 swaps the settings item list under its lock and refreshes the adapter if one exists.
    * Unlike case 13, it hides progress only after the swap, then calls refreshViews.
    */
   private final void updateSettingItems() {
      HostCallback callback = (HostCallback)this.target;
      ArrayList items = (ArrayList)this.payload;
      synchronized (((FreeStyleSettingActivity)callback.host).itemList) {
         ((FreeStyleSettingActivity)callback.host).itemList.clear();
         ((FreeStyleSettingActivity)callback.host).itemList.addAll(items);
         RecyclerView recyclerView = ((FreeStyleSettingActivity)callback.host).recyclerView;
         if (recyclerView != null && recyclerView.getAdapter() != null) {
            ((FreeStyleSettingActivity)callback.host).recyclerView.getAdapter().notifyDataSetChanged();
         }
      }

      ((FreeStyleSettingActivity)callback.host).progressView.setVisibility(View.GONE);
      ((FreeStyleSettingActivity)callback.host).refreshViews();
   }
}
