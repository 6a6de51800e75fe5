package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Window;
import android.widget.Toast;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.welrovan.os14.launcher.R;

/** Pixel sizes, what this device can do, starting screens safely, and edge-to-edge windows. */
public final class DensityUtils {
    /** Media sessions (and reading the active ones) exist from API 21. */
    public static final boolean supportsMediaSession = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    public static final boolean canListenMediaSessions = supportsMediaSession;
    /** AnalogClock takes hand icons through public setters from API 31. */
    public static final boolean canSetClockIcons = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    /** A device whose smaller screen side is at least 600 dp. */
    public static final boolean isTablet = Resources.getSystem().getConfiguration().smallestScreenWidthDp >= 600;
    /** A system older than API 24, whose package broadcasts carry fewer extras. */
    public static final boolean compatMode = Build.VERSION.SDK_INT < Build.VERSION_CODES.N;

    private DensityUtils() {
    }

    /** Whether app icons are read from their vector XML; they come from the package manager. */
    public static final boolean USE_XML = false;
    public static final boolean ALLOW_XML = false;

    /** Draws the drawable at its own size, 48 dp where it has none. */
    public static Bitmap toBitmap(Drawable drawable, Context context) {
        int fallback = dpToPx(48, context.getResources().getDisplayMetrics());
        int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : fallback;
        int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : fallback;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static int dpToPx(float dp, DisplayMetrics metrics) {
        return Math.round(dp * metrics.density);
    }

    public static int toPixels(float dp, DisplayMetrics metrics) {
        return dpToPx(dp, metrics);
    }

    /** Starts the screen; when no app can show it, says so instead of failing. */
    public static void startActivitySafely(Context context, Intent intent) {
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException e) {
            Toast.makeText(context, R.string.activity_not_found, Toast.LENGTH_SHORT).show();
        }
    }

    /** Lets the window's content run under transparent system bars. */
    public static void setupWindow(Window window) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }

    /** Dark system bar icons, for the light screens drawn under the bars. */
    public static void applyWindowStyle(Window window) {
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, window.getDecorView());
        controller.setAppearanceLightStatusBars(true);
        controller.setAppearanceLightNavigationBars(true);
    }
}
