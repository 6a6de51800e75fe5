package unnamed;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/** Turns app icons into icons of the chosen shape. */
public class IconProcessor {
    /** Bitmaps that are already shaped; they are only scaled, never shaped again. */
    public static final Map<Bitmap, Boolean> sCache = Collections.synchronizedMap(new WeakHashMap<>());
    /** Packages whose icons get no background behind their shape. */
    public static final Set<String> excludedPackages = new HashSet<>();
    /** The paint icons are drawn with. */
    public static final Paint defaults = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    /**
     * Finds the bounds of the icon's visible pixels and stores in out[0] how large the visible
     * part is against the whole bitmap and where its centre lies.
     */
    public static void measure(Bitmap icon, ShapeParams[] out) {
        int width = icon.getWidth();
        int height = icon.getHeight();
        int[] pixels = new int[width * height];
        icon.getPixels(pixels, 0, width, 0, 0, width, height);
        int left = width;
        int top = height;
        int right = -1;
        int bottom = -1;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if ((pixels[y * width + x] >>> 24) > 0) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        Rect bounds = right < 0 ? new Rect(0, 0, width, height) : new Rect(left, top, right + 1, bottom + 1);
        float scale = width > 0 && height > 0
                ? Math.max(bounds.width() / (float) width, bounds.height() / (float) height) : 1f;
        out[0] = new ShapeParams(scale, bounds.exactCenterX(), bounds.exactCenterY(), null, bounds);
    }

    /**
     * The icon drawn in the shape and scaled by scale; an icon that is already shaped is only
     * scaled.
     */
    public Bitmap createIconBitmap(String packageName, String className, Bitmap icon, AdaptiveIconShape shape,
            Policy policy, float scale, int flags) {
        if (icon == null) {
            return null;
        }
        Bitmap shaped;
        if (Boolean.TRUE.equals(sCache.get(icon))) {
            shaped = icon;
        } else {
            ShapeParams[] params = new ShapeParams[1];
            measure(icon, params);
            params[0].flags = flags;
            // The visible part is stretched to fill the shape.
            params[0].scale = params[0].scale > 0 ? 1f / params[0].scale : 1f;
            int background = excludedPackages.contains(packageName) ? 0 : -1;
            shaped = ShapeUtils.applyShape(shape, icon, defaults, params[0], background, policy);
            if (shaped == null) {
                shaped = icon;
            }
            sCache.put(shaped, Boolean.TRUE);
        }
        if (scale == 1f) {
            return shaped;
        }
        int width = Math.max(1, Math.round(shaped.getWidth() * scale));
        int height = Math.max(1, Math.round(shaped.getHeight() * scale));
        return Bitmap.createScaledBitmap(shaped, width, height, true);
    }
}
