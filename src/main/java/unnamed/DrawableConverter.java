package unnamed;

import android.graphics.drawable.Drawable;

/** Converts a decoded drawable into the one that is shown. */
public interface DrawableConverter {
    Drawable convert(Drawable drawable, DecodeOptions options);
}
