/*
 * Declares two boolean feature flags, both defaulting to true, created once at class load from a
 * Result built on the FlagUriProvider URI. The flag names are used verbatim as lookup keys.
 */
package unnamed;

public final class MeasurementFlags2 {
    
    public static final BooleanFlag clientDevFlag;
    public static final BooleanFlag serviceFlag;
    
    static {
        Result result = new Result(FlagUriProvider.getUri(), true, true);
        clientDevFlag = result.newBooleanPayload("measurement.set_default_event_parameters_propagate_clear.client.dev", true);
        serviceFlag = result.newBooleanPayload("measurement.set_default_event_parameters_propagate_clear.service", true);
    }
}
