package unnamed;

import android.text.StaticLayout;

/** Stand-in for Compose ui-text's maker of platform StaticLayouts (internal to the library). */
public interface LayoutFactory {
    StaticLayout create(StaticLayoutParams params);

    boolean isFallbackLineSpacingEnabled(StaticLayout layout);
}
