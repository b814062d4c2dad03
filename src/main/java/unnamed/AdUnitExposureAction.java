/*
 * Runs as a timed task that reports one ad unit's exposure to the measurement API held by its
 * owner. Action type 0 begins exposure, and any other value ends it. Both calls pass the ad unit
 * id and the task's elapsedRealtimeMillis.
 */
package unnamed;

/**
 * Task used for tracking ad unit view exposure.
 */
public final class AdUnitExposureAction extends TimedTask2 {
    public final int actionType;
    public final String adUnitId;
    public final MeasurementHost owner;

    public AdUnitExposureAction(MeasurementHost owner, String adUnitId, int actionType) {
        super(owner, true);
        this.actionType = actionType;
        this.adUnitId = adUnitId;
        this.owner = owner;
    }

    @Override
    public final void execute() {
        switch (actionType) {
            case 0:
                MeasurementApi api = owner.api;
                Preconditions.checkNotNull(api);
                api.beginAdUnitExposure(adUnitId, elapsedRealtimeMillis);
                break;
            default:
                MeasurementApi api2 = owner.api;
                Preconditions.checkNotNull(api2);
                api2.endAdUnitExposure(adUnitId, elapsedRealtimeMillis);
                break;
        }

    }
}
