/*
 * Runs one of two measurement calls on the host's MeasurementApi, chosen by the mode the
 * constructor sets. Mode 0 queries conditional user properties for origin and name and reports
 * through a callback. Any other mode sets the current screen from the payload, passing the task's
 * creationTimeMillis. The payload field is typed Object and is cast according to mode, so mode and
 * payload must stay paired as the constructors set them.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzdf;

import java.util.Objects;

public final class MeasurementEventTask extends TimedTask2 {
    public final int mode;
    public final Object payload;
    public final String origin;
    public final String name;
    public final MeasurementHost host;

    @Override
    public final void execute() {
        // Each branch reads measurementApi from host when the task executes, not when it is built,
        // and Preconditions fails if that reference is null.
        switch (mode) {
            case 0:
                MeasurementApi measurementApi = host.measurementApi;
                Preconditions.checkNotNull(measurementApi);
                measurementApi.getConditionalUserProperties(origin, name, (ConditionalPropertyCallback) payload);
                break;
            default:
                MeasurementApi measurementApi2 = host.measurementApi;
                Preconditions.checkNotNull(measurementApi2);
                measurementApi2.setCurrentScreenByScionActivityInfo((zzdf) payload, origin, name, creationTimeMillis);
                break;
        }
    }

    @Override
    public void onFinally() {
        switch (mode) {
            case 0:
                ((ConditionalPropertyCallback) payload).onResult(null);
                break;
        }
    }

    public MeasurementEventTask(MeasurementHost host, zzdf zzdf, String string, String string2) {
        super(host, true);
        mode = 1;
        payload = zzdf;
        origin = string;
        name = string2;
        Objects.requireNonNull(host);
        this.host = host;
    }

    public MeasurementEventTask(MeasurementHost host, String string, String string2, ConditionalPropertyCallback conditionalPropertyCallback) {
        super(host, true);
        mode = 0;
        origin = string;
        name = string2;
        payload = conditionalPropertyCallback;
        this.host = host;
    }
}
