/* Stand-in for androidx.interpolator's LookupTableInterpolator, which the library keeps package-private. */
package unnamed;

import android.view.animation.Interpolator;

public abstract class TableInterpolator implements Interpolator {
}
