package unnamed;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;

import java.io.IOException;
import java.io.InputStream;

/** Device helpers: network state, sizes, the wallpaper and app removal. */
public final class NetworkUtils {
    /** View.postOnAnimation exists from API 16. */
    public static final boolean postOnAnimationSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;

    private NetworkUtils() {
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The dp value in whole pixels for the context's display. */
    public static int dpToPx(Context context, float dp) {
        return DensityUtils.dpToPx(dp, context.getResources().getDisplayMetrics());
    }

    /** Sets the drawable, read from the given resources, as the home screen wallpaper. */
    public static void setWallpaper(Context context, Resources resources, int drawableId) throws IOException {
        try (InputStream in = resources.openRawResource(drawableId)) {
            WallpaperManager.getInstance(context).setStream(in);
        }
    }

    /**
     * Whether a wallpaper can go to the home and the lock screen apart (API 24 on), so the user is
     * asked where to set it.
     */
    public static boolean shouldShowOptions() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    /** Asks the system to uninstall the package. */
    public static void uninstallApp(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception ignored) {
        }
    }
}
