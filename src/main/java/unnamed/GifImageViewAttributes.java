/*
 * Reads the src and background resource ids from a view's XML attributes in the Android namespace
 * and keeps each only if it passes the checks in resolveResourceId, storing 0 otherwise; the
 * no-argument constructor leaves both ids at 0.
 */
package unnamed;

import android.util.AttributeSet;
import android.widget.ImageView;

public final class GifImageViewAttributes extends ImageViewBase {
    public final int backgroundResId;
    public final int srcResId;

    public GifImageViewAttributes(ImageView imageView, AttributeSet attributeSet, int defStyle) {
        super(imageView, attributeSet, defStyle);
        this.srcResId = resolveResourceId(imageView, attributeSet, true);
        this.backgroundResId = resolveResourceId(imageView, attributeSet, false);
    }

    public GifImageViewAttributes() {
        this.srcResId = 0;
        this.backgroundResId = 0;
    }

    public static int resolveResourceId(ImageView imageView, AttributeSet attributeSet, boolean matchesFirst) {
        // The flag picks which attribute is read: true reads src, false reads background.
        String str = matchesFirst ? "src" : "background";
        int resid = attributeSet.getAttributeResourceValue("http://schemas.android.com/apk/res/android", str, 0);
        // getAttributeResourceValue returns the default 0 when the attribute is absent, so only a
        // positive id goes on to the type check.
        if (resid > 0) {
            String resourceTypeName = imageView.getResources().getResourceTypeName(resid);
            if (pl.droidsonroids.gif.f.a.contains(resourceTypeName)
                    && !pl.droidsonroids.gif.f.c(imageView, matchesFirst, resid)) {
                return resid;
            }
        }
        return 0;
    }
}
