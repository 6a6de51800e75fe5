/*
 * Immutable color value holding one packed ARGB int, with shared transparent and opaque black
 * instances.
 */
package unnamed;

import android.graphics.Color;

public final class ArgbColor extends StyleValue {
    public static final ArgbColor TRANSPARENT;
    public static final ArgbColor OPAQUE_BLACK;
    public final int argb;

    static {
        TRANSPARENT = new ArgbColor(Color.TRANSPARENT);
        OPAQUE_BLACK = new ArgbColor(Color.BLACK);
    }

    public ArgbColor(int argb) {
        super();
        this.argb = argb;
    }

    /**
     * Prints eight zero-padded lowercase hex digits, alpha first, so OPAQUE_BLACK gives #ff000000.
     */
    @Override
    public final String toString() {
        return String.format("#%08x", this.argb);
    }
}
