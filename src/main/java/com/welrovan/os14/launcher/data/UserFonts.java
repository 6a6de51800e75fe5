package com.welrovan.os14.launcher.data;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import unnamed.FontDatabaseHelper;

/**
 * The fonts the user can pick for the launcher's labels: the system default, the machine's fonts
 * (the files of Android's font folder, /system/fonts), and the fonts that installed apps (font and
 * theme packages) carry in their assets' "fonts" folder. A scan looks through the font folder and
 * the installed apps and stores what it finds in the table UserFontsTable; the font list is read
 * from there.
 */
public final class UserFonts {
    /** The name the default font is listed and saved under. */
    public static final String DEFAULT_FONT = "DEFAULT";
    private static final String FONTS_FOLDER = "fonts";
    private static final String TABLE = "UserFontsTable";

    /** Progress messages of a scan carry one of these in arg1 and a WorkerArgs in obj. */
    public static final int MSG_PACKAGE = 1;
    public static final int MSG_COUNT = 2;
    public static final int MSG_DONE = 3;

    private static UserFonts sInstance;

    /** The scan running now, or null. */
    private volatile Thread mScan;

    private UserFonts() {
    }

    public static synchronized UserFonts GetInstance() {
        if (sInstance == null) {
            sInstance = new UserFonts();
        }
        return sInstance;
    }

    /**
     * Scans the machine's font folder and the installed apps for fonts on a worker thread and stores them, in place of the
     * fonts stored before. The handler hears of each app looked at (MSG_PACKAGE), of the number
     * of apps with fonts found so far (MSG_COUNT), and of the end (MSG_DONE; isSave tells whether
     * the result was stored: a stopped scan stores nothing). A scan started while one runs stops
     * the earlier one.
     */
    public void ScanAvailablePkg(Context context, final Handler handler) {
        final Context appContext = context.getApplicationContext();
        StopScaning();
        Thread scan = new Thread(() -> {
            Thread self = Thread.currentThread();
            PackageManager pm = appContext.getPackageManager();
            ArrayList<SelfFontBean> found = machineFonts();
            int packagesWithFonts = 0;
            for (ApplicationInfo info : pm.getInstalledApplications(0)) {
                if (mScan != self) {
                    break;
                }
                send(handler, MSG_PACKAGE, new UserFonts$WorkerArgs(info.packageName, packagesWithFonts, false));
                List<SelfFontBean> fonts = fontsOf(appContext, pm, info);
                if (!fonts.isEmpty()) {
                    found.addAll(fonts);
                    packagesWithFonts++;
                    send(handler, MSG_COUNT, new UserFonts$WorkerArgs(info.packageName, packagesWithFonts, false));
                }
            }
            boolean save = mScan == self;
            if (save) {
                store(appContext, found);
                mScan = null;
            }
            send(handler, MSG_DONE, new UserFonts$WorkerArgs(null, packagesWithFonts, save));
        }, "user-fonts-scan");
        mScan = scan;
        scan.start();
    }

    /** Stops the running scan; it ends without storing anything. */
    public void StopScaning() {
        mScan = null;
    }

    /** Stops a running scan and lets the instance go, when the settings screen closes. */
    public static synchronized void destroy() {
        if (sInstance != null) {
            sInstance.StopScaning();
            sInstance = null;
        }
    }

    private static void send(Handler handler, int what, UserFonts$WorkerArgs args) {
        if (handler == null) {
            return;
        }
        Message message = handler.obtainMessage();
        message.arg1 = what;
        message.obj = args;
        handler.sendMessage(message);
    }

    /** The .ttf and .otf files in the app's assets/fonts folder, as fonts of that app. */
    private static List<SelfFontBean> fontsOf(Context context, PackageManager pm, ApplicationInfo info) {
        ArrayList<SelfFontBean> fonts = new ArrayList<>();
        if (info.packageName.equals(context.getPackageName())) {
            return fonts;
        }
        try {
            AssetManager assets = pm.getResourcesForApplication(info).getAssets();
            String[] names = assets.list(FONTS_FOLDER);
            if (names == null) {
                return fonts;
            }
            CharSequence label = pm.getApplicationLabel(info);
            for (String name : names) {
                SelfFontBean bean = fontOf(name);
                if (bean == null) {
                    continue;
                }
                bean.mPackageName = info.packageName;
                bean.mPackagePath = info.sourceDir;
                bean.mFontPath = FONTS_FOLDER + "/" + name;
                bean.mShowStr = bean.mFontName + " (" + label + ")";
                fonts.add(bean);
            }
        } catch (PackageManager.NameNotFoundException | IOException | RuntimeException e) {
            // An app whose assets cannot be read offers no fonts.
        }
        return fonts;
    }

    /** The .ttf and .otf files of Android's font folder, each by its path. */
    private static ArrayList<SelfFontBean> machineFonts() {
        ArrayList<SelfFontBean> fonts = new ArrayList<>();
        File[] files = new File(Environment.getRootDirectory(), FONTS_FOLDER).listFiles();
        if (files == null) {
            return fonts;
        }
        Arrays.sort(files);
        for (File file : files) {
            SelfFontBean bean = fontOf(file.getName());
            if (bean != null) {
                bean.mFontPath = file.getAbsolutePath();
                bean.mShowStr = bean.mFontName;
                fonts.add(bean);
            }
        }
        return fonts;
    }

    /** The font of a .ttf or .otf file, named and styled by the file's name; null for another file. */
    private static SelfFontBean fontOf(String fileName) {
        String lower = fileName.toLowerCase(Locale.ROOT);
        if (!lower.endsWith(".ttf") && !lower.endsWith(".otf")) {
            return null;
        }
        SelfFontBean bean = new SelfFontBean();
        bean.mFontName = fileName.substring(0, fileName.length() - 4);
        bean.mStyle = styleOf(lower);
        return bean;
    }

    /** The style a font file's name tells, e.g. "Roboto-BoldItalic.ttf" is BOLD_ITALIC. */
    private static String styleOf(String lowerName) {
        boolean bold = lowerName.contains("bold");
        boolean italic = lowerName.contains("italic");
        if (bold && italic) {
            return "BOLD_ITALIC";
        }
        return bold ? "BOLD" : italic ? "ITALIC" : "NORMAL";
    }

    private static void store(Context context, List<SelfFontBean> fonts) {
        SQLiteDatabase db = new FontDatabaseHelper(context).getWritableDatabase();
        try {
            db.beginTransaction();
            db.delete(TABLE, null, null);
            for (SelfFontBean bean : fonts) {
                ContentValues values = new ContentValues();
                values.put("font_name", bean.mFontName);
                values.put("style", bean.mStyle);
                values.put("package_name", bean.mPackageName);
                values.put("package_path", bean.mPackagePath);
                values.put("font_path", bean.mFontPath);
                values.put("show_str", bean.mShowStr);
                db.insert(TABLE, null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            db.close();
        }
    }

    /** The default font first, then the stored fonts in the order the scan found them. */
    public static ArrayList<SelfFontBean> getFontArrayList(Context context) {
        ArrayList<SelfFontBean> fonts = new ArrayList<>();
        SelfFontBean standard = new SelfFontBean();
        standard.mFontName = DEFAULT_FONT;
        standard.mStyle = "NORMAL";
        standard.mShowStr = context.getString(com.welrovan.os14.launcher.R.string.font_default);
        fonts.add(standard);
        SQLiteDatabase db = new FontDatabaseHelper(context).getReadableDatabase();
        try (Cursor c = db.query(TABLE, new String[]{"font_name", "style", "package_name",
                "package_path", "font_path", "show_str"}, null, null, null, null, "_id")) {
            while (c.moveToNext()) {
                SelfFontBean bean = new SelfFontBean();
                bean.mFontName = c.getString(0);
                bean.mStyle = c.getString(1);
                bean.mPackageName = c.getString(2);
                bean.mPackagePath = c.getString(3);
                bean.mFontPath = c.getString(4);
                bean.mShowStr = c.getString(5);
                fonts.add(bean);
            }
        } finally {
            db.close();
        }
        return fonts;
    }

    /**
     * The typeface of a font as the font list gives it: from its app's assets when it names an
     * app, from a file when its path is absolute, else the system family of that name (the
     * default font for DEFAULT). Null when the font cannot be loaded. The package manager may be
     * null.
     */
    public static Typeface getTypefaceFromSelect(Context context, String fontName, String style,
            String packageName, String packagePath, String fontPath, PackageManager pm) {
        int typefaceStyle = getFontStyleInte(style);
        try {
            if (!TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(fontPath)) {
                PackageManager manager = pm != null ? pm : context.getPackageManager();
                AssetManager assets = manager.getResourcesForApplication(packageName).getAssets();
                return Typeface.createFromAsset(assets, fontPath);
            }
            if (!TextUtils.isEmpty(fontPath) && new File(fontPath).isFile()) {
                return Typeface.createFromFile(fontPath);
            }
            if (fontName == null || DEFAULT_FONT.equalsIgnoreCase(fontName)) {
                return Typeface.create(Typeface.DEFAULT, typefaceStyle);
            }
            return Typeface.create(fontName, typefaceStyle);
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return null;
        }
    }

    /** Typeface.NORMAL, BOLD, ITALIC or BOLD_ITALIC for a style name; NORMAL for any other. */
    public static int getFontStyleInte(String style) {
        if (style == null) {
            return Typeface.NORMAL;
        }
        switch (style.toUpperCase(Locale.ROOT)) {
            case "BOLD":
                return Typeface.BOLD;
            case "ITALIC":
                return Typeface.ITALIC;
            case "BOLD_ITALIC":
                return Typeface.BOLD_ITALIC;
            default:
                return Typeface.NORMAL;
        }
    }

    /** The parts of the picked label font's save string ("null" for a missing one), or null. */
    private static String[] pickedFont(Context context) {
        String saved = com.welrovan.os14.launcher.setting.data.SettingData.getThemeSelectFont(context);
        String[] parts = saved == null ? null : saved.replace("null", "").split(";", -1);
        return parts != null && parts.length >= 5 ? parts : null;
    }

    /** The typeface of the picked label font, or null when none is picked or it cannot load. */
    public static Typeface getTypefaceFromPref(Context context) {
        String[] font = pickedFont(context);
        return font == null ? null : getTypefaceFromSelect(context, font[0], font[1], font[2], font[3], font[4], null);
    }

    public static int getTypefaceStyleFromPref(Context context) {
        String[] font = pickedFont(context);
        return getFontStyleInte(font == null ? null : font[1]);
    }
}
