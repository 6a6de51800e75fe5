package unnamed;

import android.text.StaticLayout;

/** Stand-in for Compose ui-text's API 28 StaticLayout calls. */
public final class LayoutApi28 {
    private LayoutApi28() {
    }

    public static void setUseLineSpacingFromFallbacks(StaticLayout.Builder builder, boolean use) {
        builder.setUseLineSpacingFromFallbacks(use);
    }
}
