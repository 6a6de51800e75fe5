package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** Turns drawables into bitmaps, blurs bitmaps, and checks the arguments of collection builders. */
public final class BitmapBlurHelper {
    private BitmapBlurHelper() {
    }

    /**
     * The drawable drawn into a new ARGB_8888 bitmap of the given size. defaults is the bit set
     * of arguments the caller left to their default (4: the bitmap config), which is ARGB_8888
     * in any case.
     */
    public static Bitmap drawableToBitmap(Drawable drawable, int width, int height, int defaults) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Rect old = new Rect(drawable.getBounds());
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        drawable.setBounds(old);
        return bitmap;
    }

    public static int checkNonnegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    public static void checkEntryNotNull(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    /** Blurs the bitmap in place: each pixel becomes the mean of its 5 x 5 neighbourhood. */
    public static void blur(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] in = new int[w * h], out = new int[w * h];
        bitmap.getPixels(in, 0, w, 0, 0, w, h);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int dy = Math.max(0, y - 2); dy <= Math.min(h - 1, y + 2); dy++) {
                    for (int dx = Math.max(0, x - 2); dx <= Math.min(w - 1, x + 2); dx++) {
                        int c = in[dy * w + dx];
                        a += c >>> 24;
                        r += (c >> 16) & 0xFF;
                        g += (c >> 8) & 0xFF;
                        b += c & 0xFF;
                        n++;
                    }
                }
                out[y * w + x] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | b / n;
            }
        }
        bitmap.setPixels(out, 0, w, 0, 0, w, h);
    }

    /** Guava's Sets.hashCodeImpl: the sum of the elements' hash codes. */
    public static int setHashCode(java.util.Set set) {
        int hash = 0;
        for (Object element : set) {
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }

    /** Room's row count of the last change: SQLite's changes(). */
    public static int getChangedRowCount(SqlConnection db) {
        return (int) android.database.DatabaseUtils.longForQuery(db.database, "SELECT changes()", null);
    }

    /** ConstraintLayout's CurveFit.get: the curve of the type through the points. */
    public static androidx.constraintlayout.motion.utils.CurveFit createCurve(int type, double[] positions, double[][] values) {
        return androidx.constraintlayout.motion.utils.CurveFit.get(type, positions, values);
    }

    /** A Compose state holding value, which tells its readers of a new value unequal to the old one. */
    public static androidx.compose.runtime.ParcelableSnapshotMutableState createState(Object value, Policy policy) {
        return new androidx.compose.runtime.ParcelableSnapshotMutableState(value,
                androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
