/* Stand-in for androidx.core's WindowInsetsCompat builder, whose per-API forms it keeps private. */
package unnamed;

import androidx.core.view.WindowInsetsCompat;

/** A copy of insets; WindowInsetsCompat's builder picks the platform's form itself. */
public class Api20Builder {
    private final InsetsSnapshot insets;

    public Api20Builder(InsetsSnapshot insets) {
        this.insets = insets;
    }

    public InsetsSnapshot build() {
        return new InsetsSnapshot(new WindowInsetsCompat.Builder(insets.insets).build());
    }
}
