package unnamed;

import android.graphics.Typeface;

/** Told when a font was retrieved. */
public interface FontCallback {
    void onFontRetrieved(Typeface typeface);
}
