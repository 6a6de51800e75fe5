package com.welrovan.os14.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.welrovan.os14.launcher.data.DrawerResortManager;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Installs apps in Robolectric's package manager and starts the launcher as Android does. */
final class LauncherTestSupport {
    private LauncherTestSupport() {
    }

    /** A launchable app of one activity; filters add the intents it also handles (with DEFAULT). */
    static ComponentName installApp(Context context, String packageName, String label, boolean system,
            IntentFilter... filters) {
        ComponentName component = new ComponentName(packageName, packageName + ".MainActivity");
        ActivityInfo info = shadowOf(context.getPackageManager()).addActivityIfNotPresent(component);
        info.nonLocalizedLabel = label;
        info.applicationInfo.nonLocalizedLabel = label;
        if (system) {
            info.applicationInfo.flags |= ApplicationInfo.FLAG_SYSTEM;
        }
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(component, launcher);
        for (IntentFilter filter : filters) {
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            shadowOf(context.getPackageManager()).addIntentFilterForActivity(component, filter);
        }
        return component;
    }

    /** Forgets what an earlier launcher process kept in static fields. */
    static void resetProcessState() {
        LauncherProvider.S_SYSTEM_FOLDER_ID = -1;
        LauncherProvider.sMostUserFolderId = -1;
        LauncherProvider.COMPOSE_WIDGET_ID = -1;
        LauncherProvider.sMostUserApps.clear();
        LauncherProvider.mCommonFavorite.clear();
        LauncherProvider.dockItems.clear();
        try {  // FileProvider's folders and the drawer order's database, which differ from one test to the next
            java.lang.reflect.Field folders = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            folders.setAccessible(true);
            ((java.util.Map<?, ?>) folders.get(null)).clear();
            java.lang.reflect.Field order = DrawerResortManager.class.getDeclaredField("sInstance");
            order.setAccessible(true);
            order.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static ActivityController<Launcher> startLauncher(Context context) throws InterruptedException {
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
                .setClassName(context, Launcher.class.getName());
        ActivityController<Launcher> controller = Robolectric.buildActivity(Launcher.class, home).setup();
        settle();
        return controller;
    }

    /** Runs the model's worker thread and the main thread until both have nothing left to do. */
    static void settle() throws InterruptedException {
        for (int round = 0; round < 4; round++) {
            CountDownLatch done = new CountDownLatch(1);
            LauncherModel.sWorker.post(done::countDown);
            if (!done.await(10, TimeUnit.SECONDS)) {
                throw new AssertionError("the model's worker thread is stuck");
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Waits until the app's background runner has done what it was given so far. */
    static void awaitBackgroundTasks() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        unnamed.BackgroundTaskRunner.execute(done::countDown);
        if (!done.await(10, TimeUnit.SECONDS)) {
            throw new AssertionError("the background runner is stuck");
        }
    }

    /** The item views of the desktop pages and the dock. */
    static ArrayList<View> itemViews(Launcher launcher) {
        ArrayList<View> views = new ArrayList<>();
        ArrayList<ViewGroup> layouts = new ArrayList<>();
        for (int i = 0; i < launcher.mWorkspace.getChildCount(); i++) {
            layouts.add((ViewGroup) launcher.mWorkspace.getChildAt(i));
        }
        layouts.add(launcher.mHotseat);
        for (ViewGroup layout : layouts) {
            for (int i = 0; i < layout.getChildCount(); i++) {
                views.add(layout.getChildAt(i));
            }
        }
        return views;
    }

    /** The item views that show the label, in the order of {@link #itemViews}. */
    static ArrayList<View> viewsLabelled(Launcher launcher, String label) {
        ArrayList<View> views = new ArrayList<>();
        for (View view : itemViews(launcher)) {
            if (view instanceof BubbleTextView && label.contentEquals(((BubbleTextView) view).getText())) {
                views.add(view);
            }
        }
        return views;
    }

    /**
     * Adds the catalogue's widget (its class, such as "WeatherWidgets$OSWeatherWidget") at its own
     * span as the widget screen does, and gives the view that the launcher bound for it.
     */
    static View addBuiltinWidget(Launcher launcher, String widgetClass) throws InterruptedException {
        String name = "com.welrovan.os14.launcher.widget." + widgetClass;
        CustomAppWidget widget = com.welrovan.os14.launcher.widget.CustomWidgetRegistry.getInstance().findByClassName(name);
        ArrayList<View> before = itemViews(launcher);
        unnamed.WidgetApplyManager.INSTANCE.apply(new com.welrovan.theme.widget.model.WidgetApplyInfo(
                widgetClass, name, widget.getSpanX(), widget.getSpanY(), null));
        settle();
        View bound = null;
        for (View view : itemViews(launcher)) {
            if (view.getTag() instanceof LauncherAppWidgetInfo && !before.contains(view)) {
                bound = view;
            }
        }
        return bound;
    }

    /**
     * Places a widget view on the first page as the launcher binds one of its own widgets: tagged
     * with its item, at the cell, and (for OSBasicWidgets) bound to the item's id.
     */
    static LauncherAppWidgetInfo placeWidget(Launcher launcher, View view, int cellX, int cellY, int spanX, int spanY) {
        LauncherAppWidgetInfo info = new LauncherAppWidgetInfo(-2, new ComponentName(launcher, view.getClass().getName()));
        info.id = 9000 + cellY * 10 + cellX;
        info.container = -100;
        info.screenId = launcher.mWorkspace.mScreenOrder.get(0);
        info.cellX = cellX;
        info.cellY = cellY;
        info.spanX = spanX;
        info.spanY = spanY;
        view.setTag(info);
        launcher.mWorkspace.addInScreen(view, info);
        if (view instanceof com.welrovan.os14.widget.OSBasicWidget) {
            ((com.welrovan.os14.widget.OSBasicWidget) view).setAppWidget((int) info.id);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return info;
    }

    static View viewLabelled(Launcher launcher, String label) {
        ArrayList<View> views = viewsLabelled(launcher, label);
        return views.isEmpty() ? null : views.get(0);
    }

    /** Taps the settings row with the key, as its list does. */
    static void clickPreference(PreferenceActivity activity, String key) throws Exception {
        Method click = Preference.class.getDeclaredMethod("performClick", PreferenceScreen.class);
        click.setAccessible(true);
        click.invoke(activity.findPreference(key), activity.getPreferenceScreen());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first list in the view's tree, e.g. of a dialog's rows; null when there is none. */
    static ListView listIn(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView list = listIn(((ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    /** The first view in the tree whose text is the text; null when there is none. */
    static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
