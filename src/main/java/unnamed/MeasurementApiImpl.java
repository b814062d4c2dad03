/*
 * Concrete MeasurementManagerWrapper that hands the given Android MeasurementManager straight to
 * its superclass.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;

public final class MeasurementApiImpl extends MeasurementManagerWrapper {
    public MeasurementApiImpl(MeasurementManager measurementManager) {
        super(measurementManager);
    }
}
