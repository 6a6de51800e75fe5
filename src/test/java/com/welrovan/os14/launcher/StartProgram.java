package com.welrovan.os14.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Starts the program in Robolectric as Android does for the HOME intent, or opens the activity
 * named by -Dactivity (with -Dextras=name=value,...; over the launcher, started first as the
 * phone's home, with -Dhome=true), saves a PNG of the screen (with its dialog on top) under
 * target/screens/ and prints the texts on screen. -Dapps=package[=Label],... installs launchable
 * apps first (system:package a system app). A screen of the app that the shown one starts is
 * shown in its place, and when it finishes, its result goes back to the screen below, which is
 * shown again.
 * -Dclicks=step,... then clicks, in turn, the first visible view (in the dialog on top, if one
 * shows; a list that holds it scrolled to it) whose text starts with the step, or else of that
 * class (long: long-presses it); X:Y taps the point X, Y in pixels (on the dialog on top, if one
 * shows), long:X:Y long-presses it; back is the back key; a picker that a click opens gets the
 * image file of -Dpick; a popup window is a dialog here. -Dbroadcast=action (with
 * -DbroadcastExtras=name=value,...) is sent to the app after that. The app's data (database,
 * preferences, files) and the wallpaper are kept in target/app-data between runs, so each run is
 * the next start; delete that folder for a first start. Run by the README's start command; not
 * part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class StartProgram {
    private static final File SAVED = new File("target/app-data");
    private static final String[] DATA_DIRS = {"databases", "shared_prefs", "files"};
    /** The screens under the shown one, each with the intent that started the screen above it. */
    private static final java.util.ArrayDeque<Object[]> BELOW = new java.util.ArrayDeque<>();
    /** The controller of the screen shown, which runs its pause and resume. */
    private static ActivityController<? extends Activity> showing;

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File dataDir = context.getDataDir();
        copyDirs(SAVED, dataDir);
        File savedWallpaper = new File(SAVED, "wallpaper.png");  // the system keeps it across starts
        if (savedWallpaper.isFile()) {
            try (java.io.InputStream in = new java.io.FileInputStream(savedWallpaper)) {
                android.app.WallpaperManager.getInstance(context).setBitmap(android.graphics.BitmapFactory.decodeStream(in));
            }
        }
        for (String app : System.getProperty("apps", "").split(",")) {
            if (!app.isEmpty()) {
                String[] parts = app.replaceFirst("^system:", "").split("=", 2);
                LauncherTestSupport.installApp(context, parts[0], parts.length > 1 ? parts[1] : parts[0], app.startsWith("system:"));
            }
        }
        installIconPack(context, System.getProperty("iconPack", ""));
        android.app.WallpaperManager wallpapers = android.app.WallpaperManager.getInstance(context);
        Bitmap startWallpaper = shadowOf(wallpapers).getBitmap(android.app.WallpaperManager.FLAG_SYSTEM);
        String activity = System.getProperty("activity", "");
        Activity shown = null;
        if (activity.isEmpty() || Boolean.getBoolean("home")) {
            Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
                    .setPackage(context.getPackageName());
            String launcher = context.getPackageManager().resolveActivity(home, 0).activityInfo.name;
            System.out.println("HOME resolves to " + launcher);
            home.setClassName(context, launcher);
            shown = follow(open(activity.isEmpty() ? putExtras(home) : home, null));
        }
        if (!activity.isEmpty()) {  // opened over the home screen, or on its own
            shown = follow(open(putExtras(new Intent().setClassName(context, activity)), null));
        }
        for (String step : System.getProperty("clicks", "").split(",")) {
            if (step.isEmpty()) continue;
            if (step.equals("back")) {
                pressBack(shown);
            } else {
                click(shown, step);
            }
            settle();
            shown = back(follow(shown));
            System.out.println("Did " + step);
        }
        if (shadowOf(wallpapers).getBitmap(android.app.WallpaperManager.FLAG_SYSTEM) != startWallpaper) {
            context.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));  // as the system does
            settle();
        }
        String broadcast = System.getProperty("broadcast", "");
        if (!broadcast.isEmpty()) {
            Intent sent = new Intent(broadcast).setPackage(context.getPackageName());
            putExtras(sent, "broadcastExtras");
            context.sendBroadcast(sent);
            settle();
            System.out.println("Sent " + broadcast);
        }
        View root = shown.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.BLACK);
        Bitmap wallpaper = shadowOf(wallpapers).getBitmap(android.app.WallpaperManager.FLAG_SYSTEM);
        if ((shown.getWindow().getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER) != 0
                && wallpaper != null) {  // the system shows the wallpaper behind such a window
            canvas.drawBitmap(wallpaper, null, new android.graphics.Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), null);
        }
        root.jumpDrawablesToCurrentState();  // transitions (a radio button's check) drawn as they end
        root.draw(canvas);
        View top = dialogOf(shown);
        if (top != null) {  // the screen's dialog or popup, drawn over it where the phone shows it
            top.jumpDrawablesToCurrentState();
            android.graphics.Rect frame = frameOf(top, root);
            canvas.translate(frame.left, frame.top);
            top.draw(canvas);
        }
        File file = new File("target/screens/" + shown.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to " + file.getAbsolutePath());
        System.out.println("Texts on screen:");
        printTexts(root);
        if (top != null) {
            System.out.println("Texts of its dialog:");
            printTexts(top);
        }
        copyDirs(dataDir, SAVED);
        if (wallpaper != null) {
            SAVED.mkdirs();
            try (FileOutputStream out = new FileOutputStream(savedWallpaper)) {
                wallpaper.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    /**
     * Installs the icon pack of the apk (-DiconPack), such as target/iconpack.apk, which the build
     * makes from src/test/iconpack: Robolectric's package manager gets the apk's package, its first
     * activity answers the ADW icon-pack intent, and the package's resources are the apk's.
     */
    public static void installIconPack(Context context, String apk) {
        if (apk.isEmpty()) return;
        android.content.pm.PackageManager packages = context.getPackageManager();
        android.content.pm.PackageInfo pack = packages.getPackageArchiveInfo(apk, android.content.pm.PackageManager.GET_ACTIVITIES);
        android.content.pm.ActivityInfo activity = pack.activities[0];
        pack.activities = null;  // added on their own, as a package's activities get no intent filters here
        shadowOf(packages).installPackage(pack);
        shadowOf(packages).addOrUpdateActivity(activity);
        android.content.IntentFilter filter = new android.content.IntentFilter("org.adw.launcher.THEMES");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(packages).addIntentFilterForActivity(new ComponentName(pack.packageName, activity.name), filter);
        android.content.res.AssetManager assets = new android.content.res.AssetManager();
        assets.addAssetPath(new File(apk).getAbsolutePath());
        android.content.res.Resources app = context.getResources();
        org.robolectric.shadows.ShadowPackageManager.resources.put(pack.packageName,
                new android.content.res.Resources(assets, app.getDisplayMetrics(), app.getConfiguration()));
    }

    /** Lets the main thread and background loads run for a second. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /**
     * The screen of this app that the shown one started, in its place, as Android shows it: an
     * intent without a component goes to the activity that the package manager resolves it to.
     */
    private static Activity follow(Activity shown) throws Exception {
        Intent started;
        while ((started = shadowOf(shown).getNextStartedActivity()) != null) {
            Intent next = started;
            if (next.getComponent() == null) {
                ResolveInfo resolved = shown.getPackageManager().resolveActivity(next, PackageManager.MATCH_DEFAULT_ONLY);
                if (resolved != null) next = new Intent(next).setClassName(resolved.activityInfo.packageName, resolved.activityInfo.name);
            }
            if (next.getComponent() != null && shown.getPackageName().equals(next.getComponent().getPackageName())) {
                shown = open(next, started);
                System.out.println("Shown " + shown.getClass().getName());
            }
        }
        return shown;
    }

    /**
     * Starts the screen of the intent over the one shown, which pauses and stops as on a phone;
     * started is the intent as the screen below started it (null: not started by it).
     */
    private static Activity open(Intent intent, Intent started) throws Exception {
        ActivityController<? extends Activity> below = showing;
        if (below != null) {
            BELOW.push(new Object[]{below, started});
            below.pause();
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        showing = Robolectric.buildActivity(type, intent).setup();
        if (below != null) below.stop();
        settle();
        return showing.get();
    }

    /** The back key: it closes the dialog or popup on top, else goes to the screen shown. */
    private static void pressBack(Activity shown) {
        View top = dialogOf(shown);
        if (top != null) {
            top.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
            top.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        } else {
            shown.onBackPressed();
        }
    }

    /** The window (of a dialog or popup) that the shown screen shows on top of it; null without one. */
    private static View dialogOf(Activity shown) {
        java.util.List<View> windows = ((org.robolectric.shadows.ShadowWindowManagerImpl)
                org.robolectric.shadow.api.Shadow.extract(shown.getWindowManager())).getViews();
        for (int i = windows.size() - 1; i >= 0; i--) {  // the last added on top
            View window = windows.get(i);
            if (window == shown.getWindow().getDecorView()) return null;
            Context owner = window.getContext();
            while (owner instanceof android.content.ContextWrapper && !(owner instanceof Activity)) {
                owner = ((android.content.ContextWrapper) owner).getBaseContext();
            }
            if (owner == shown && window.isShown()) return window;
        }
        return null;
    }

    /** Where the window stands on the screen, as its gravity and offsets place it. */
    private static android.graphics.Rect frameOf(View window, View screen) {
        android.view.WindowManager.LayoutParams params = (android.view.WindowManager.LayoutParams) window.getLayoutParams();
        android.graphics.Rect frame = new android.graphics.Rect();
        android.view.Gravity.apply(params.gravity, window.getWidth(), window.getHeight(),
                new android.graphics.Rect(0, 0, screen.getWidth(), screen.getHeight()), params.x, params.y, frame);
        return frame;
    }

    /**
     * A screen that finished hands its result to the one that started it, which shows again,
     * paused and resumed as on a phone.
     */
    @SuppressWarnings("unchecked")
    private static Activity back(Activity shown) throws Exception {
        while (shown.isFinishing() && !BELOW.isEmpty()) {
            Object[] below = BELOW.pop();
            ActivityController<? extends Activity> finished = showing;
            finished.pause();
            showing = (ActivityController<? extends Activity>) below[0];
            showing.restart();
            if (below[1] != null) {
                shadowOf(showing.get()).receiveResult((Intent) below[1], shadowOf(shown).getResultCode(),
                        shadowOf(shown).getResultIntent());
            }
            showing.resume();
            finished.stop().destroy();
            shown = showing.get();
            settle();
            System.out.println("Back to " + shown.getClass().getName());
        }
        return shown;
    }

    /** Touches the point X, Y of the screen, held for holdMillis. */
    private static void press(View root, float x, float y, long holdMillis) {
        long time = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(holdMillis));
        long up = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(time, up, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The intent with the -Dextras and the -Ddata of the screen that the command opens. */
    private static Intent putExtras(Intent intent) {
        putExtras(intent, "extras");
        if (!System.getProperty("data", "").isEmpty()) {
            intent.setData(android.net.Uri.parse(System.getProperty("data")));
        }
        return intent;
    }

    /**
     * name=value,... from the property: whole numbers as int, true/false, pkg/class as component,
     * pkg/class;pkg/class as a list of components; a value after text: stays text.
     */
    private static void putExtras(Intent intent, String property) {
        for (String extra : System.getProperty(property, "").split(",")) {
            int eq = extra.indexOf('=');
            if (eq < 0) continue;
            String name = extra.substring(0, eq), value = extra.substring(eq + 1);
            if (value.startsWith("text:")) intent.putExtra(name, value.substring(5));
            else if (value.matches("-?\\d+")) intent.putExtra(name, Integer.parseInt(value));
            else if (value.equals("true") || value.equals("false")) intent.putExtra(name, Boolean.parseBoolean(value));
            else if (value.contains(";")) intent.putParcelableArrayListExtra(name, components(value));
            else if (value.contains("/")) intent.putExtra(name, ComponentName.unflattenFromString(value));
            else intent.putExtra(name, value);
        }
    }

    private static java.util.ArrayList<ComponentName> components(String value) {
        java.util.ArrayList<ComponentName> list = new java.util.ArrayList<>();
        for (String component : value.split(";")) list.add(ComponentName.unflattenFromString(component));
        return list;
    }

    /**
     * Clicks (long: long-presses) the first visible view whose text starts with name, or else of
     * that class, through its nearest clickable parent (a list's item as the item, unless it is
     * clickable), in the dialog or popup on top if one shows, scrolling a list to it as a finger
     * would; X:Y taps that point of the screen (of the dialog or popup on top), long:X:Y
     * long-presses it; type:text types the text into the first EditText. A picker it opens gets the
     * -Dpick file.
     */
    private static void click(Activity shown, String name) throws InterruptedException {
        if (name.startsWith("type:")) {
            ((TextView) find(shown.getWindow().getDecorView(), "EditText")).setText(name.substring(5));
            LauncherTestSupport.settle();
            return;
        }
        boolean longPress = name.startsWith("long:");
        String[] point = (longPress ? name.substring(5) : name).split(":");
        View top = dialogOf(shown), root = top != null ? top : shown.getWindow().getDecorView();
        if (point.length == 2 && point[0].matches("\\d+") && point[1].matches("\\d+")) {
            android.graphics.Rect frame = frameOf(root, shown.getWindow().getDecorView());
            press(root, Float.parseFloat(point[0]) - frame.left, Float.parseFloat(point[1]) - frame.top,
                    longPress ? android.view.ViewConfiguration.getLongPressTimeout() + 100 : 50);
            return;
        }
        View view = reach(root, root, longPress ? name.substring(5) : name);
        if (view != null) view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        for (View item = view; !longPress && item != null && !item.isClickable() && item.getParent() instanceof View; item = (View) item.getParent()) {
            if (item.getParent() instanceof android.widget.AdapterView) {  // a list's item, not clickable itself: clicked as the item
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) item.getParent();
                int position = list.getPositionForView(item);
                list.performItemClick(item, position, list.getItemIdAtPosition(position));
                LauncherTestSupport.settle();
                return;
            }
        }
        while (view != null && !(longPress ? view.isLongClickable() : view.isClickable())) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new AssertionError("nothing on screen shows " + name);
        }
        if (longPress) view.performLongClick(); else view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult request = shadowOf(shown).getNextStartedActivityForResult();
        String pick = System.getProperty("pick", "");
        if (request != null && !pick.isEmpty()) {
            shadowOf(shown).receiveResult(request.intent, Activity.RESULT_OK,
                    new Intent().setData(Uri.fromFile(new File(pick).getAbsoluteFile())));
        }
        LauncherTestSupport.settle();
    }

    /**
     * The first visible view of the name under root; without one, the lists under view are each
     * scrolled up to their top and then down, a page at a time, till one shows it.
     */
    private static View reach(View root, View view, String name) {
        View found = find(root, name);
        if (found != null || !(view instanceof ViewGroup) || view.getVisibility() != View.VISIBLE) return found;
        for (int way = -1; way <= 1; way += 2) {  // up to its top, then down
            while (found == null && view.canScrollVertically(way)) {
                if (view instanceof android.widget.AbsListView) ((android.widget.AbsListView) view).scrollListBy(way * view.getHeight());
                else view.scrollBy(0, way * view.getHeight());
                found = find(root, name);
            }
        }
        for (int i = 0; found == null && i < ((ViewGroup) view).getChildCount(); i++) found = reach(root, ((ViewGroup) view).getChildAt(i), name);
        return found;
    }

    private static View find(View view, String name) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(name)
                || view.getClass().getSimpleName().equals(name)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), name);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void copyDirs(File from, File to) throws IOException {
        for (String dir : DATA_DIRS) {
            copyTree(new File(from, dir), new File(to, dir));
        }
    }

    private static void copyTree(File source, File target) throws IOException {
        File[] files = source.listFiles();
        if (files == null) return;
        target.mkdirs();
        for (File f : files) {
            if (f.isFile()) Files.copy(f.toPath(), new File(target, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
            else copyTree(f, new File(target, f.getName()));
        }
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
