package unnamed;

import android.content.Context;
import android.os.Build;

/** Tells whether the themed-color feature is on for a context: it needs Android 12 or later. */
public final class FeatureRegistry {
    private static final FeatureRegistry instance = new FeatureRegistry();

    public static FeatureRegistry getInstance() {
        return instance;
    }

    public Feature forContext(Context context) {
        return new Feature(context);
    }

    /** The feature as seen from one context. */
    public static final class Feature {
        private final Context context;

        Feature(Context context) {
            this.context = context;
        }

        public boolean isEnabled() {
            return context != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
        }
    }
}
