/*
 * Builds a platform WindowInsets for the system-bar types. Stable values go in as insets that
 * ignore visibility, visible values go in as the current insets, and build wraps the shared
 * builder's result in a WindowInsetsWrapper.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

/**
 * Window insets on Android 11 and later, as insets of the system bars.
 */
public class WindowInsetsBuilderApi30 extends WindowInsetsBuilder {
    private final WindowInsets.Builder builder = new WindowInsets.Builder();

    @Override
    public void setStableInsets(InsetValues insets) {
        // These are kept for systemBars whether or not the bars are showing, so hiding the bars
        // does not change them.
        builder.setInsetsIgnoringVisibility(WindowInsets.Type.systemBars(),
                Insets.of(insets.left, insets.top, insets.right, insets.bottom));
    }

    @Override
    public void setVisibleInsets(InsetValues insets) {
        // These are the insets of the bars as currently shown, set for the same systemBars types.
        builder.setInsets(WindowInsets.Type.systemBars(),
                Insets.of(insets.left, insets.top, insets.right, insets.bottom));
    }

    @Override
    public WindowInsetsWrapper build() {
        return new WindowInsetsWrapper(builder.build());
    }
}
