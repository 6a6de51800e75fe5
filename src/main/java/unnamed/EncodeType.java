package unnamed;

import android.graphics.Bitmap;

/** How a bitmap is encoded when written: its format and quality. */
public final class EncodeType {
    public final Bitmap.CompressFormat format;
    public final int quality;

    public EncodeType(Bitmap.CompressFormat format, int quality) {
        this.format = format;
        this.quality = quality;
    }
}
