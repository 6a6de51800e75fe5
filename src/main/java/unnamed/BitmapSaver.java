package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Writes bitmaps to files in the format the options give. */
public final class BitmapSaver {
    /** Returns false when the file cannot be written. */
    public boolean save(SinkBitmap resource, File file, EncodeType options) {
        try (OutputStream out = new FileOutputStream(file)) {
            return resource.bitmap.compress(options.format, options.quality, out);
        } catch (IOException e) {
            return false;
        }
    }

    /** Writes the bitmap to the path as a PNG; false when the file cannot be written. */
    public static boolean save(android.graphics.Bitmap bitmap, String path) {
        try (OutputStream out = new FileOutputStream(path)) {
            return bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
