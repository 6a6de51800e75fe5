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
}
