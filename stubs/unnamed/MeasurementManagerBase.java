/* Stand-in for the privacy sandbox's MeasurementManagerImplCommon, over the platform's measurement manager. */
package unnamed;

import android.adservices.measurement.MeasurementManager;

public abstract class MeasurementManagerBase {
    public final MeasurementManager manager;

    public MeasurementManagerBase(MeasurementManager manager) {
        this.manager = manager;
    }
}
