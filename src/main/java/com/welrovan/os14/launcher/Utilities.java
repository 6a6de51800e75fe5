package com.welrovan.os14.launcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;

/**
 * Flags for the launcher flavour this build is, and small shared helpers.
 */
public final class Utilities {
    private static final String APPLICATION_ID = "com.welrovan.os14.launcher";

    /** The OS14 launcher, an iOS-style launcher. */
    public static final boolean IS_OS14_LAUNCHER = APPLICATION_ID.equals("com.welrovan.os14.launcher");
    /** An iOS-style launcher: the OS one or the OS14 one. Apps stand on the home screen. */
    public static final boolean IS_IOS_LAUNCHER = IS_OS14_LAUNCHER || APPLICATION_ID.equals("com.welrovan.os.launcher");
    public static final boolean ATLEAST_U = Build.VERSION.SDK_INT >= 34;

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

    static int pxFromDp(float dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    // ---- for LSX
    public static final boolean ATLEAST_JB_MR2 = Build.VERSION.SDK_INT >= 18;
}
