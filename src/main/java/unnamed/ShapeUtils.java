package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

/** Draws icons inside shapes, and keeps the path of the shape in use. */
public final class ShapeUtils {
    /** Path data of no outline; a shape with it leaves icons as they are. */
    public static final String EMPTY_PATH = "";

    /** The shape last turned into currentPath, and that path. */
    public static AdaptiveIconShape currentShape;
    public static Path currentPath;

    private ShapeUtils() {
    }

    public static boolean samePath(PathSource first, PathSource second) {
        return first == second;
    }

    public static boolean samePath(String first, String second) {
        return first != null && first.equals(second);
    }

    /** The shape's outline in the 100-unit box. */
    public static Path createPath(AdaptiveIconShape shape) {
        return shape.getPath();
    }

    /**
     * Draws the icon into the shape, scaled by params.scale about the centre, over the background
     * color when it is not 0; a shape with an empty outline keeps the icon unclipped. Null when
     * the icon is empty.
     */
    public static Bitmap applyShape(AdaptiveIconShape shape, Bitmap icon, Paint paint, ShapeParams params,
            int backgroundColor, Policy policy) {
        int width = icon.getWidth();
        int height = icon.getHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // The path kept for the shape in use is copied, as it is transformed below.
        Path outline = shape == currentShape && currentPath != null ? new Path(currentPath) : shape.getPath();
        if (!outline.isEmpty()) {
            Matrix matrix = new Matrix();
            matrix.setScale(width / 100f, height / 100f);
            outline.transform(matrix);
            canvas.clipPath(outline);
        }
        if (backgroundColor != 0) {
            canvas.drawColor(backgroundColor);
        }
        float scale = params != null && params.scale > 0 ? params.scale * params.iconScale : 1f;
        canvas.scale(scale, scale, width / 2f, height / 2f);
        canvas.drawBitmap(icon, 0, 0, paint);
        return result;
    }
}
