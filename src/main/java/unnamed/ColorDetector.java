package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

/** Finds the mean color of an image and tells dark colors from light ones. */
public final class ColorDetector {
    private static final ColorDetector INSTANCE = new ColorDetector();

    public static ColorDetector getInstance() {
        return INSTANCE;
    }

    /** The mean color of the bitmap, or null when there is none. */
    public ColorSource detect(Bitmap bitmap) {
        if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
            return null;
        }
        Bitmap small = Bitmap.createScaledBitmap(bitmap, 8, 8, true);
        long red = 0;
        long green = 0;
        long blue = 0;
        for (int y = 0; y < 8; y++) {
            for (int x = 0; x < 8; x++) {
                int pixel = small.getPixel(x, y);
                red += Color.red(pixel);
                green += Color.green(pixel);
                blue += Color.blue(pixel);
            }
        }
        return new ColorSource(Color.rgb((int) (red / 64), (int) (green / 64), (int) (blue / 64)));
    }

    /** Dark when the perceived brightness is under half. */
    public boolean isDark(ColorSource source) {
        int c = source.color;
        double luminance = (0.299 * Color.red(c) + 0.587 * Color.green(c) + 0.114 * Color.blue(c)) / 255;
        return luminance < 0.5;
    }
}
