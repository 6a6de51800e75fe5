package unnamed;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/** Window insets as a view was given them; impl gives the insets of each type. */
public final class InsetsSnapshot {
    public final Impl impl;
    public final WindowInsetsCompat insets;

    public InsetsSnapshot(WindowInsetsCompat insets) {
        this.impl = new Impl(insets);
        this.insets = insets;
    }

    /** The insets the platform gave the view. */
    public static InsetsSnapshot wrap(android.view.View view, android.view.WindowInsets insets) {
        return new InsetsSnapshot(WindowInsetsCompat.toWindowInsetsCompat(insets, view));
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
