package unnamed;

import android.net.Uri;

/** A font file found by a font request: where it is, and 0 or the error code of the lookup. */
public final class FontInfo {
    public final Uri uri;
    public final int resultCode;
    public final int weight;
    public final boolean italic;

    public FontInfo(Uri uri, int resultCode, int weight, boolean italic) {
        this.uri = uri;
        this.resultCode = resultCode;
        this.weight = weight;
        this.italic = italic;
    }
}
