package unnamed;

import android.graphics.Typeface;

/** Stand-in for Compose ui-text's font family resolver: the typeface that text is drawn in. */
public interface FontResolver {
    Typeface resolve();
}
