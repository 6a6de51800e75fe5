package unnamed;

import android.graphics.Typeface;

/** Told when a typeface has loaded. */
public interface TypefaceCallback {
    void onTypefaceLoaded(Typeface typeface);
}
