package com.welrovan.os14.launcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import unnamed.ConfirmDialogBuilder;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.DisplayMetrics;

/**
 * Flags for the launcher flavour this build is, and small shared helpers.
 */
public final class Utilities {
    private static final String APPLICATION_ID = "com.welrovan.os14.launcher";

    /** The OS14 launcher, an iOS-style launcher. */
    public static final boolean IS_OS14_LAUNCHER = APPLICATION_ID.equals("com.welrovan.os14.launcher");
    /** An iOS-style launcher: the OS one or the OS14 one. Apps stand on the home screen. */
    public static final boolean IS_IOS_LAUNCHER = IS_OS14_LAUNCHER || APPLICATION_ID.equals("com.welrovan.os.launcher");
    public static final boolean ATLEAST_U = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE;
    public static final boolean ATLEAST_KITKAT = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    public static final boolean ATLEAST_T = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;

    private Utilities() {
    }

    /** Draws the drawable into a square bitmap of the given size, keeping its aspect ratio. */
    static Bitmap createIconBitmap(Drawable icon, int size) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        int width = icon.getIntrinsicWidth(), height = icon.getIntrinsicHeight();
        int w = size, h = size;
        if (width > 0 && height > 0 && width != height) {
            float ratio = (float) width / height;
            if (width > height) {
                h = (int) (size / ratio);
            } else {
                w = (int) (size * ratio);
            }
        }
        Rect old = new Rect(icon.getBounds());
        icon.setBounds((size - w) / 2, (size - h) / 2, (size + w) / 2, (size + h) / 2);
        icon.draw(canvas);
        icon.setBounds(old);
        return bitmap;
    }

    /** Draws the drawable into an icon-sized bitmap, the size the launcher's icons have. */
    public static Bitmap createIconBitmap(Drawable icon, Context context) {
        return createIconBitmap(icon, LauncherAppState.getInstance(context).getDynamicGrid().getDeviceProfile().iconSizePx);
    }

    static int pxFromDp(float dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    // ---- for LS
    public static final boolean ATLEAST_JB = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    public static final boolean ATLEAST_LOLLIPOP = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    public static final boolean ATLEAST_OREO = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    public static final boolean ATLEAST_Q = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;

    /** A builder of the launcher's alert dialogs in the dialog theme of the activity. */
    public static ConfirmDialogBuilder generateMDBuilder(Activity activity) {
        return new ConfirmDialogBuilder(activity, 0);
    }

    /** Before the settings open over the launcher: an open folder is closed. */
    public static void prepareStartSetting(Activity activity) {
        if (activity instanceof Launcher) {
            ((Launcher) activity).closeFolder();
        }
    }

    /** White numbers on a number picker, for the dark dialogs of night mode. */
    public static void setNumberPickerTextColor(NumberPicker picker) {
        int white = Color.WHITE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            picker.setTextColor(white);
        }
        for (int i = 0; i < picker.getChildCount(); i++) {
            View child = picker.getChildAt(i);
            if (child instanceof EditText) {
                ((EditText) child).setTextColor(white);
            }
        }
        picker.invalidate();
    }

    // ---- for LSX
    public static final boolean ATLEAST_JB_MR2 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;

    // ---- for D3

    /** The media store's uri for the image file at the path, or null when it has none. */
    public static Uri getUriFromFilePath(Context context, String path) {
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=?",
                new String[]{path}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0));
            }
        }
        return null;
    }

    // ---- for D4

    /** Opens the system's battery usage screen; nothing happens on a device without one. */
    public static void startBatterySys(Context context) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_POWER_USAGE_SUMMARY);
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    // ---- for W

    /** Density-independent pixels to pixels, rounded, for the given display. */
    public static int pxFromDp(float dp, DisplayMetrics metrics) {
        return Math.round(dp * metrics.density);
    }

    public static final boolean ATLEAST_MARSHMALLOW = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    /** The size of an icon's bitmap; 0 until the device profile is made. */
    public static int sIconTextureWidth;
    public static int sIconTextureHeight;

    /** The size, in pixels, of the launcher's icons, times scale. */
    public static int getIconSize(Context context, int scale) {
        return scale * LauncherAppState.getInstance(context).getDynamicGrid().getDeviceProfile().iconSizePx;
    }

    /** A screen of 18:9 or taller, whose content reaches its rounded corners. */
    public static boolean isAllScreenDevice(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.max(metrics.widthPixels, metrics.heightPixels) >= 1.97f * Math.min(metrics.widthPixels, metrics.heightPixels);
    }
}
