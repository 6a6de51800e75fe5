package unnamed;

import androidx.core.view.ViewCompat;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/** The size and padding an extended floating action button takes when shrunk to its icon. */
public final class FabMetrics {
    private FabMetrics() {
    }

    /** The icon and the smaller of the start and end paddings on both sides. */
    public static int collapsedSize(ExtendedFloatingActionButton fab) {
        return Math.min(ViewCompat.getPaddingStart(fab), ViewCompat.getPaddingEnd(fab)) * 2 + fab.getIconSize();
    }

    public static int collapsedPadding(ExtendedFloatingActionButton fab) {
        return (collapsedSize(fab) - fab.getIconSize()) / 2;
    }
}
