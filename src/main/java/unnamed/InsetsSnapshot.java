package unnamed;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/** Window insets as a view was given them; impl gives the insets of each type. */
public final class InsetsSnapshot {
    public final Impl impl;

    public InsetsSnapshot(WindowInsetsCompat insets) {
        this.impl = new Impl(insets);
    }

    /** Reads the insets of the types in a mask, such as 7 for the system bars. */
    public static final class Impl {
        private final WindowInsetsCompat insets;

        Impl(WindowInsetsCompat insets) {
            this.insets = insets;
        }

        public Insets getInsets(int typeMask) {
            return insets.getInsets(typeMask);
        }
    }
}
