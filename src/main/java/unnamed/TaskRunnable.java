/*
 * Runs one of several unrelated background jobs against target, chosen by the type set in the
 * constructor. Type 0 collects launcher themes for a local wallpaper view and copies each theme's
 * wallpaper drawable to a file. Types 1 and 2 fetch weather for an activity's location and post it
 * to its handler. Types 3 and 4 report a billing timeout. Type 5 fails a deadline future with a
 * timeout, and any other type clears an expired app set ID.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.welrovan.theme.store.WallpaperLocalView;
import com.weather.widget.WidgetWeatherActivity;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import com.google.common.util.concurrent.ListenableFuture;

public final class TaskRunnable implements Runnable {
    /** Selects which task {@link #run()} performs on {@link #target}. */
    public final int type;
    /**
     * Not final, because type 5 clears it when it takes the delegate, so running the same instance
     * again does nothing.
     */
    public Object target;

    /**
     * The BillingCallback argument is not stored; only the handler is kept, as the target of type
     * 3.
     */
    public TaskRunnable(BillingHandler billingHandler, BillingCallback billingCallback) {
        this.type = 3;
        this.target = billingHandler;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                WallpaperLocalView localView = (WallpaperLocalView) this.target;
                Context context = localView.appContext;
                ArrayList themes = localView.themeList;
                // Clears an existing list in place and creates one only when absent, so themes
                // from an earlier run never remain.
                if (themes != null) {
                    themes.clear();
                } else {
                    localView.themeList = new ArrayList<>();
                }
                try {
                    // Queries five launcher theme formats in turn: three by action alone and two
                    // by MAIN plus a category. Each match is appended through addThemes.
                    PackageManager packageManager = context.getPackageManager();
                    localView.addThemes(packageManager,
                            packageManager.queryIntentActivities(new Intent("com.gau.go.launcherex.theme"), 0));
                    localView.addThemes(packageManager,
                            packageManager.queryIntentActivities(new Intent("org.adw.launcher.THEMES"), 0));
                    localView.addThemes(packageManager,
                            packageManager.queryIntentActivities(new Intent("com.oplus.launcher.themes"), 0));
                    Intent intent = new Intent("android.intent.action.MAIN");
                    intent.addCategory("com.fede.launcher.THEME_ICONPACK");
                    localView.addThemes(packageManager, packageManager.queryIntentActivities(intent, 0));
                    Intent intent2 = new Intent("android.intent.action.MAIN");
                    intent2.addCategory("com.anddoes.launcher.THEME");
                    localView.addThemes(packageManager, packageManager.queryIntentActivities(intent2, 0));
                } catch (Exception | OutOfMemoryError e) {
                    // Whatever was collected before the failure is still used.
                }
                // Copies each theme's wallpaper drawable into its wallpaper file.
                for (ThemeItem item : (ArrayList<ThemeItem>) localView.themeList) {
                    InputStream input = null;
                    BufferedOutputStream buffered = null;
                    FileOutputStream output = null;
                    try {
                        Resources resources = context.createPackageContext(item.packageName, Context.CONTEXT_IGNORE_SECURITY).getResources();
                        // Two-step lookup: a string resource named theme_wallpaper holds the
                        // drawable's name, which is then resolved to a drawable id. getIdentifier
                        // returns 0 when the resource is missing, so a miss at either step skips
                        // the item.
                        int nameId = resources.getIdentifier("theme_wallpaper", "string", item.packageName);
                        if (nameId <= 0) {
                            continue;
                        }
                        int drawableId = resources.getIdentifier(resources.getString(nameId), "drawable",
                                item.packageName);
                        if (drawableId <= 0) {
                            continue;
                        }
                        input = resources.openRawResource(drawableId);
                        // Overwrites the file at the item's wallpaperPath with the raw drawable
                        // bytes.
                        output = new FileOutputStream(new File(item.wallpaperPath));
                        buffered = new BufferedOutputStream(output);
                        while (input.available() >= 1024) {
                            buffered.write(input.read());
                        }
                        int read;
                        // Copies single bytes until read returns -1, which takes whatever the
                        // first loop left.
                        while ((read = input.read()) != -1) {
                            buffered.write(read);
                        }
                    } catch (Exception e) {
                        // A failure on one theme is only printed, and the loop moves on to the
                        // next theme.
                        e.printStackTrace();
                    } finally {
                        // The finally block runs on success, on a skipped item and on failure
                        // alike.
                        IoUtils.closeInput(input);
                        IoUtils.closeOutput(buffered);
                        IoUtils.closeOutput(output);
                    }
                }
                return;
            }
            case 1: {
                WidgetWeatherActivity widgetWeatherActivity = (WidgetWeatherActivity) this.target;
                try {
                    // The network load runs on the calling thread, and the parsed result may be
                    // null.
                    WeatherData m = WeatherParser.load(WeatherParser.buildUrl(widgetWeatherActivity.location));
                    // Replaces the parsed city name and id with the activity's chosen city
                    // whenever that city has a non-empty name.
                    if (m != null && !TextUtils.isEmpty(widgetWeatherActivity.cityInfo.name)) {
                        CityInfo cityInfo = widgetWeatherActivity.cityInfo;
                        m.cityName = cityInfo.name;
                        m.cityId = cityInfo.id;
                    }
                    Message obtain = Message.obtain();
                    obtain.what = 105;
                    obtain.obj = m;
                    // Message 105 is sent even when the load returned null; only an exception
                    // prevents it.
                    widgetWeatherActivity.handler.sendMessage(obtain);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 2: {
                // Same fetch as type 1, but it reaches the activity through a
                // WeatherScreenListener.
                WidgetWeatherActivity widgetWeatherActivity2 = ((WeatherScreenListener) this.target).activity;
                try {
                    WeatherData m2 = WeatherParser.load(WeatherParser.buildUrl(widgetWeatherActivity2.location));
                    if (m2 != null && !TextUtils.isEmpty(widgetWeatherActivity2.cityInfo.name)) {
                        CityInfo cityInfo2 = widgetWeatherActivity2.cityInfo;
                        m2.cityName = cityInfo2.name;
                        m2.cityId = cityInfo2.id;
                    }
                    Message obtain2 = Message.obtain();
                    obtain2.what = 105;
                    obtain2.obj = m2;
                    widgetWeatherActivity2.handler.sendMessage(obtain2);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return;
            }
            case 3: {
                BillingHandler handler = (BillingHandler) this.target;
                // Logs a failure with codes 24 and 3 and the handler's timeout result.
                handler.logFailure(24, 3, handler.getTimeoutResult());
                return;
            }
            case 4: {
                ConnectionTask task = (ConnectionTask) this.target;
                BillingHandler client = task.client;
                // Resets the client state to 0 first, then logs with the task's own code and hands
                // the same timeout result to the task.
                client.setState(0);
                PurchaseToken timeout = client.getTimeoutResult();
                client.logFailure(24, task.code, timeout);
                task.deliverResult(timeout);
                return;
            }
            case 5: {
                DeadlineFuture future = (DeadlineFuture) this.target;
                // With a null target or delegate there is nothing to complete, which is the case
                // on any run after the first.
                if (future != null) {
                    ListenableFuture delegate = future.delegate;
                    if (delegate != null) {
                        // Clearing target before completing makes a second run of this runnable
                        // return at once.
                        this.target = null;
                        if (delegate.isDone()) {
                            // The future takes the delegate's outcome; a future cancelled meanwhile
                            // passes its cancellation on to the delegate instead.
                            future.setFuture(delegate);
                        } else {
                            try {
                                Delayed timer = future.timer;
                                // Takes the timer out of the future so that it is read only here.
                                future.timer = null;
                                String message = "Timed out";
                                String fullMessage;
                                try {
                                    if (timer != null) {
                                        // getDelay turns negative once the scheduled time has
                                        // passed, and its absolute value is how late this run
                                        // fired. For example, -25 ms gives 25, which is over 10,
                                        // so the lateness is added to the message.
                                        long abs = Math.abs(timer.getDelay(TimeUnit.MILLISECONDS));
                                        if (abs > 10) {
                                            message = "Timed out (timeout delayed by " + abs + " ms after scheduled time)";
                                        }
                                    }
                                    // Calling toString on the delegate can throw. In that case the
                                    // plain message is still set before the error is rethrown.
                                    fullMessage = message + ": " + delegate.toString();
                                } catch (Throwable th2) {
                                    future.setException(new TimeoutException(message));
                                    throw th2;
                                }
                                future.setException(new TimeoutException(fullMessage));
                            } finally {
                                // The delegate is cancelled with interruption whether or not the
                                // message was built.
                                delegate.cancel(true);
                            }
                        }
                    }
                }
                return;
            }
            default: {
                Context context = ((AppSetIdManager) this.target).context;
                // Last-used time in milliseconds, or -1 if none is stored.
                long j = AppSetIdManager.getPreferences(context).getLong("app_set_id_last_used_time", -1L);
                // Expiry is 33,696,000,000 ms, that is 390 days, after last use. A stored -1 stays
                // -1 and skips the clearing.
                long j2 = j != -1 ? j + 33696000000L : -1L;
                if (j2 != -1 && System.currentTimeMillis() > j2) {
                    // Removes the ID, then the timestamp from the app_set_id_storage preferences.
                    // A failed commit is logged and does not stop the other removal.
                    if (!AppSetIdManager.getPreferences(context).edit().remove("app_set_id").commit()) {
                        String valueOf2 = String.valueOf(context.getPackageName());
                        Log.e("AppSet", valueOf2.length() != 0 ? "Failed to clear app set ID generated for App ".concat(valueOf2) : new String("Failed to clear app set ID generated for App "));
                    }
                    if (!context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).edit().remove("app_set_id_last_used_time").commit()) {
                        String valueOf3 = String.valueOf(context.getPackageName());
                        Log.e("AppSet", valueOf3.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(valueOf3) : new String("Failed to clear app set ID last used time for App "));
                    }
                }
                return;
            }
        }
    }

    /**
     * The target must be of the class that the chosen type's case casts it to, or run throws
     * ClassCastException.
     */
    public TaskRunnable(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Leaves target null, so it must be set to a DeadlineFuture before run or type 5 does nothing.
     */
    public TaskRunnable() {
        this.type = 5;
    }
}
