package unnamed;

import android.content.Context;
import android.os.UserManager;

import com.liblauncher.freestyle.util.FreeStyleAppInfo;
import com.welrovan.os14.launcher.util.UIUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stores per-widget data of the launcher's own widgets.
 */
public final class SpanUtil {

    private SpanUtil() {
    }

    /**
     * Saves the apps of a compose widget in the widget config preferences, under
     * "pref_widget_apps_" plus the widget id, as a JSON array with one object per app: its
     * "position", its "component" as ComponentName.flattenToString() and its "user" as the
     * profile's serial number, which stays the same across reboots. A later save for the same
     * widget replaces the list.
     */
    public static void saveWidgetApps(Context context, int widgetId, List<FreeStyleAppInfo> apps) {
        UserManager userManager = (UserManager) context.getSystemService(Context.USER_SERVICE);
        JSONArray array = new JSONArray();
        try {
            for (FreeStyleAppInfo app : apps) {
                JSONObject item = new JSONObject();
                item.put("position", app.position);
                item.put("component", app.componentKey.componentName.flattenToString());
                item.put("user", userManager.getSerialNumberForUser(app.componentKey.user.getUser()));
                array.put(item);
            }
        } catch (JSONException e) {
            // put only throws for non-finite numbers, which these values never are.
            throw new IllegalStateException(e);
        }
        context.getSharedPreferences("widget_cfg_pref_name", Context.MODE_PRIVATE).edit()
                .putString("pref_widget_apps_" + widgetId, array.toString()).commit();
    }

    // ---- for D1
    /**
     * The metadata of a mapped font file: the file itself, read-only and starting at its
     * beginning, once its header shows a TrueType or OpenType font.
     */
    public static java.nio.ByteBuffer parse(java.nio.ByteBuffer buffer) {
        java.nio.ByteBuffer font = buffer.asReadOnlyBuffer();
        font.rewind();
        int tag = font.remaining() >= 4 ? font.getInt(0) : 0;
        if (tag != 0x00010000 && tag != 0x4F54544F && tag != 0x74727565) {
            throw new IllegalArgumentException("Not a font file");
        }
        return font;
    }

    // ---- for D3
    /** The image at the uri, scaled down by a power of two to about width x height; null on failure. */
    public static Bitmap decodeUriBitmap(Context context, Uri uri, int width, int height) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            options.inSampleSize = sampleSize(options, width, height);
            options.inJustDecodeBounds = false;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    /** The image file, scaled down by a power of two to about width x height; null on failure. */
    public static Bitmap decodeFileBitmap(String path, int width, int height) {
        return UIUtil.getBitmap(path, width, height);
    }

    private static int sampleSize(BitmapFactory.Options bounds, int width, int height) {
        int sample = 1;
        while (bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        return sample;
    }
}
