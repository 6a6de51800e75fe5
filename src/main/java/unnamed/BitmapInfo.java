/*
 * Holds an image's fixed width, height and path; the bitmap field starts null and can be set
 * later.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapInfo {
    public final String path;
    public Bitmap bitmap;
    public final int height;
    public final int width;

    public BitmapInfo(int width, int height, String s, String s2) {
        this.width = width;
        this.height = height;
        this.path = s2;
    }
}
