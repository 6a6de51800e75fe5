/*
 * Builds a platform WindowInsets from two sets of inset values through one builder that the
 * instance holds. The setters feed that builder, and build wraps what it produces, so each build
 * sees every setter call made before it.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

/**
 * Window insets on Android 10, as stable and system window insets.
 */
public class WindowInsetsBuilderApi29 extends WindowInsetsBuilder {
    private final WindowInsets.Builder builder = new WindowInsets.Builder();

    @Override
    public void setStableInsets(InsetValues insets) {
        // Insets.of takes left, top, right and bottom in that order, which matches the four
        // fields.
        builder.setStableInsets(Insets.of(insets.left, insets.top, insets.right, insets.bottom));
    }

    @Override
    public void setVisibleInsets(InsetValues insets) {
        builder.setSystemWindowInsets(Insets.of(insets.left, insets.top, insets.right, insets.bottom));
    }

    @Override
    public WindowInsetsWrapper build() {
        return new WindowInsetsWrapper(builder.build());
    }
}
