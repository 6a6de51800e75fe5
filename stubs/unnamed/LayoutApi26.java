package unnamed;

import android.text.StaticLayout;

/** Stand-in for Compose ui-text's API 26 StaticLayout calls. */
public final class LayoutApi26 {
    private LayoutApi26() {
    }

    public static void setJustificationMode(StaticLayout.Builder builder, int justificationMode) {
        builder.setJustificationMode(justificationMode);
    }
}
