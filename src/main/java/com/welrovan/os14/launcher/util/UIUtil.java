package com.welrovan.os14.launcher.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Path;
import android.graphics.RectF;
import android.provider.Settings;

import java.util.Map;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import android.content.ComponentName;
import java.util.zip.ZipOutputStream;

/**
 * Helpers for the launcher's views and screens.
 */
public final class UIUtil {
    /**
     * How far from a corner its curve starts, in radii. Starting past one radius lets the straight
     * edge ease into the bend, the smooth corner of the iOS look.
     */
    private static final float CORNER_EXTENT = 1.28f;
    /**
     * Where the two control points of a corner curve sit, as a fraction of the curve's extent from
     * the corner. This value puts the curve's midpoint where a circular arc of the given radius has
     * its midpoint.
     */
    private static final float CORNER_CONTROL = 0.2768f;

    private UIUtil() {
    }

    /**
     * Stores the widget type of each widget id in one write. The types go to the widget config
     * preferences under the keys that CalendarWidgets.getWidgetType reads, "pref_widget_type"
     * plus the id.
     */
    public static void batchUpdateWidgetTypes(Context context, Map<? extends Number, String> typesById) {
        SharedPreferences.Editor editor =
                context.getSharedPreferences("widget_cfg_pref_name", Context.MODE_PRIVATE).edit();
        for (Map.Entry<? extends Number, String> entry : typesById.entrySet()) {
            editor.putString("pref_widget_type" + entry.getKey().intValue(), entry.getValue());
        }
        editor.commit();
    }

    /** Opens the system settings app, if there is one. */
    public static void startSystemSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
    }

    /**
     * Replaces the path with a rectangle whose corners are smooth curves of about the given radius.
     * The rectangle is bounds, moved in on each side by the matching side of offset when offset is
     * not null. A corner's curve is never longer than half the shorter side, and a radius of 0
     * or less gives sharp corners. An empty rectangle leaves the path empty.
     */
    public static void setRoundPath(Path path, RectF bounds, RectF offset, float radius) {
        path.reset();
        float left = bounds.left;
        float top = bounds.top;
        float right = bounds.right;
        float bottom = bounds.bottom;
        if (offset != null) {
            left += offset.left;
            top += offset.top;
            right -= offset.right;
            bottom -= offset.bottom;
        }
        float width = right - left;
        float height = bottom - top;
        if (width <= 0 || height <= 0) {
            return;
        }
        float extent = Math.min(radius * CORNER_EXTENT, Math.min(width, height) / 2);
        if (extent <= 0) {
            path.addRect(left, top, right, bottom, Path.Direction.CW);
            return;
        }
        float control = extent * CORNER_CONTROL;
        path.moveTo(left, top + extent);
        path.cubicTo(left, top + control, left + control, top, left + extent, top);
        path.lineTo(right - extent, top);
        path.cubicTo(right - control, top, right, top + control, right, top + extent);
        path.lineTo(right, bottom - extent);
        path.cubicTo(right, bottom - control, right - control, bottom, right - extent, bottom);
        path.lineTo(left + extent, bottom);
        path.cubicTo(left + control, bottom, left, bottom - control, left, bottom - extent);
        path.close();
    }

    // ---- for LS

    /** The picture at path, scaled down by a power of two until it is no larger than needed. */
    public static Bitmap getBitmap(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (width > 0 && height > 0 && options.outWidth / (sample * 2) >= width
                && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /** The largest centred circle of the bitmap, transparent around it. */
    public static Bitmap toRoundBitmap(Bitmap bitmap) {
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap round = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(round);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, (size - bitmap.getWidth()) / 2f, (size - bitmap.getHeight()) / 2f, paint);
        return round;
    }

    /** Writes the bitmap as a PNG file. */
    public static void saveBitmapToFile(Bitmap bitmap, String path) throws IOException {
        try (FileOutputStream out = new FileOutputStream(path)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("The picture could not be written to " + path);
            }
        }
    }

    /** The user's own folder preview background, saved under the base folder; null if none. */
    public static BitmapDrawable getSaveCustomDrawable(Resources resources) {
        File file = new File(FileUtil.getBasePath(), ".Wallpapers/temp.png");
        if (!file.exists()) {
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        return bitmap == null ? null : new BitmapDrawable(resources, bitmap);
    }

    /**
     * Restores a backup: a zip of the app's data folders (databases, shared_prefs), whose files
     * replace the app's own. An entry that would land outside the app's data folder is refused.
     */
    public static void restoreData(Context context, File backup) throws IOException {
        File dataDir = new File(context.getApplicationInfo().dataDir).getCanonicalFile();
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(backup))) {
            byte[] buffer = new byte[8192];
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File target = new File(dataDir, entry.getName()).getCanonicalFile();
                if (!target.getPath().startsWith(dataDir.getPath() + File.separator)) {
                    throw new IOException("Backup entry outside the data folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                target.getParentFile().mkdirs();
                try (FileOutputStream out = new FileOutputStream(target)) {
                    int read;
                    while ((read = zip.read(buffer)) > 0) {
                        out.write(buffer, 0, read);
                    }
                }
            }
        }
    }

    // ---- for LSX
    /** Whether the user let this app's notification listener read notifications. */
    public static boolean isNotificationListenerServiceEnabled(Context context) {
        String listeners = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        if (listeners == null) {
            return false;
        }
        for (String flattened : listeners.split(":")) {
            ComponentName component = ComponentName.unflattenFromString(flattened);
            if (component != null && component.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Backs up the launcher's data as {@code <base>/backups/<name>}: a zip of the app's databases
     * and shared_prefs folders, with paths relative to the app's data folder, which restoreData
     * reads back.
     */
    public static void backupData(Context context, String name) throws IOException {
        File folder = new File(FileUtil.getBasePath(), "backups");
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("cannot make " + folder);
        }
        File dataDir = new File(context.getApplicationInfo().dataDir);
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(folder, name)))) {
            for (String sub : new String[]{"databases", "shared_prefs"}) {
                File[] files = new File(dataDir, sub).listFiles();
                if (files == null) {
                    continue;
                }
                for (File file : files) {
                    if (!file.isFile()) {
                        continue;
                    }
                    zip.putNextEntry(new ZipEntry(sub + "/" + file.getName()));
                    try (FileInputStream in = new FileInputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) > 0) {
                            zip.write(buffer, 0, read);
                        }
                    }
                    zip.closeEntry();
                }
            }
        }
    }

    // ---- for CW

    /**
     * The rounded rectangle of bounds: with smoothing above 0 its corners are the smooth curves of
     * setRoundPath, with 0 plain circular arcs of radius.
     */
    public static void setSmoothRoundPath(Path path, RectF bounds, float radius, float smoothing) {
        if (smoothing > 0) {
            setRoundPath(path, bounds, null, radius);
        } else {
            path.reset();
            path.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        }
    }

    // ---- for CORE

    /** Ends the launcher's process; the system starts the home screen again with new settings. */
    public static void killSelf() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /** Whether this app's process is the one in front of the user. */
    public static boolean isSelfFrontProcess(Context context) {
        android.app.ActivityManager am = (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        java.util.List<android.app.ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (android.app.ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.pid == android.os.Process.myPid()) {
                return process.importance == android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    /** The height of the system's status bar, in pixels; 0 when the system names none. */
    public static int getStatusBarHeight$1(android.content.Context context) {
        android.content.res.Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
