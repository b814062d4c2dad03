/*
 * A Runnable that captures a service, a BooleanFormatter, a timestamp and a flag. When run, it
 * calls the service's OooOoo with the formatter and then Oooo0oo with the formatter, timestamp and
 * flag. The variant field picks a switch branch, but both branches make the same two calls in the
 * same order, so every variant behaves alike.
 */
package unnamed;

public final class MeasurementTask2 implements Runnable {
    public final int variant;
    public final BooleanFormatter formatter;
    public final long timestamp;
    public final boolean enabled;
    public final com.google.android.gms.measurement.internal.OooO0O0 service;

    /**
     * variant comes last in the parameters but is stored first; the order in which fields are
     * assigned has no effect.
     */
    public MeasurementTask2(com.google.android.gms.measurement.internal.OooO0O0 service, BooleanFormatter formatter, long timestamp, boolean enabled, int variant) {
        this.variant = variant;
        this.formatter = formatter;
        this.timestamp = timestamp;
        this.enabled = enabled;
        this.service = service;
    }

    @Override
    public final void run() {
        int a;
        final long l;
        final boolean b;
        final BooleanFormatter booleanFormatter;
        final com.google.android.gms.measurement.internal.OooO0O0 measurementService;
        a = this.variant;
        l = this.timestamp;
        b = this.enabled;
        booleanFormatter = this.formatter;
        measurementService = this.service;
        switch (a) {
            case 0:
                measurementService.OooOoo(booleanFormatter);
                measurementService.Oooo0oo(booleanFormatter, l, b);
                return;
            default:
                measurementService.OooOoo(booleanFormatter);
                measurementService.Oooo0oo(booleanFormatter, l, b);
                return;
        }
    }
}
