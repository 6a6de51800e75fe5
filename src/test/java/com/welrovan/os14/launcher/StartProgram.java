package com.welrovan.os14.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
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
 * named by -Dactivity (with -Dextras=name=value,...), saves a PNG of the screen under
 * target/screens/ and prints the texts on screen. -Dbroadcast=action (with
 * -DbroadcastExtras=name=value,...) is sent to the app once the screen is up, after the clicks of
 * -Dclicks=name,... (a picker they open gets the image file of -Dpick). -Dapps=package[=Label],... installs launchable
 * apps first. The app's data (database, preferences, files) is kept in target/app-data between
 * runs, so each run is the next start; delete that folder for a first start. Run by the
 * README's start command; not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class StartProgram {
    private static final File SAVED = new File("target/app-data");
    private static final String[] DATA_DIRS = {"databases", "shared_prefs", "files"};

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File dataDir = context.getDataDir();
        copyDirs(SAVED, dataDir);
        for (String app : System.getProperty("apps", "").split(",")) {
            if (!app.isEmpty()) {
                String[] parts = app.split("=", 2);
                LauncherTestSupport.installApp(context, parts[0], parts.length > 1 ? parts[1] : parts[0], false);
            }
        }
        Intent intent;
        String activity = System.getProperty("activity", "");
        if (activity.isEmpty()) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
                    .setPackage(context.getPackageName());
            ResolveInfo home = context.getPackageManager().resolveActivity(intent, 0);
            activity = home.activityInfo.name;
            System.out.println("HOME resolves to " + activity);
        } else {
            intent = new Intent();
        }
        intent.setClassName(context, activity);
        putExtras(intent, "extras");
        if (!System.getProperty("data", "").isEmpty()) {
            intent.setData(android.net.Uri.parse(System.getProperty("data")));
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(activity);
        Activity shown = Robolectric.buildActivity(type, intent).setup().get();
        for (int i = 0; i < 50; i++) {  // let background loads post their results
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        }
        for (String click : System.getProperty("clicks", "").split(",")) {
            if (!click.isEmpty()) {
                click(shown, click);
            }
        }
        String broadcast = System.getProperty("broadcast", "");
        if (!broadcast.isEmpty()) {
            Intent sent = new Intent(broadcast).setPackage(context.getPackageName());
            putExtras(sent, "broadcastExtras");
            context.sendBroadcast(sent);
            for (int i = 0; i < 50; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
                Thread.sleep(20);
            }
            System.out.println("Sent " + broadcast);
        }
        View root = shown.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.BLACK);
        root.draw(canvas);
        File file = new File("target/screens/" + type.getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to " + file.getAbsolutePath());
        System.out.println("Texts on screen:");
        printTexts(root);
        copyDirs(dataDir, SAVED);
    }

    /**
     * name=value,... from the property: whole numbers as int, true/false, pkg/class as component,
     * pkg/class;pkg/class as a list of components.
     */
    private static void putExtras(Intent intent, String property) {
        for (String extra : System.getProperty(property, "").split(",")) {
            int eq = extra.indexOf('=');
            if (eq < 0) continue;
            String name = extra.substring(0, eq), value = extra.substring(eq + 1);
            if (value.matches("-?\\d+")) intent.putExtra(name, Integer.parseInt(value));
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
     * that class, through its nearest clickable parent; a picker it opens gets the -Dpick file.
     */
    private static void click(Activity shown, String name) throws InterruptedException {
        boolean longPress = name.startsWith("long:");
        View view = find(shown.getWindow().getDecorView(), longPress ? name.substring(5) : name);
        while (view != null && !(longPress ? view.isLongClickable() : view.isClickable())) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            System.out.println("Nothing to click: " + name);
            return;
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
