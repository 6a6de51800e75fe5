/*
 * Wraps the platform MeasurementManager obtained for the given context in a
 * MeasurementManagerBase.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;

public final class MeasurementHelper extends MeasurementManagerBase {
    public MeasurementHelper(Context context) {
        super(MeasurementManager.get(context));
        context.getClass();
    }
}
