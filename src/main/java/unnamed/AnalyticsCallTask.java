/*
 * Runs one of five measurement API reads on a host and hands the result path to a callback. The
 * constructor stores eventType, callback and host. execute switches on eventType, reads
 * service.api, checks it and passes callback to the chosen call. onFinally answers the same
 * callback with a null result.
 */
package unnamed;

public final class AnalyticsCallTask extends TimedTask2 {
    /**
     * Selects the call in execute: 0 getGmpAppId, 1 getCachedAppInstanceId, 2 generateEventId, 3
     * getCurrentScreenName, and any other value, such as 4 or -1, getCurrentScreenClass.
     */
    public final int eventType;
    public final ConditionalPropertyCallback callback;
    public final MeasurementHost service;

    public AnalyticsCallTask(MeasurementHost paramMeasurementHost, ConditionalPropertyCallback paramCallback, int paramEventType) {
        // The host goes to the superclass together with true, and is also kept as service for
        // execute.
        super(paramMeasurementHost, true);
        this.eventType = paramEventType;
        this.callback = paramCallback;
        this.service = paramMeasurementHost;
    }

    @Override
    public final void execute() {
        switch (this.eventType) {
            case 0: {
                MeasurementApi api0 = this.service.api;

                // Each branch reads service.api when the task runs, not at construction, and
                // checks it before the call.
                Preconditions.checkNotNull(api0);
                api0.getGmpAppId(this.callback);
                return;
            }
            case 1: {
                MeasurementApi api1 = this.service.api;

                Preconditions.checkNotNull(api1);
                api1.getCachedAppInstanceId(this.callback);
                return;
            }
            case 2: {
                MeasurementApi api2 = this.service.api;

                Preconditions.checkNotNull(api2);
                api2.generateEventId(this.callback);
                return;
            }
            case 3: {
                MeasurementApi api3 = this.service.api;

                Preconditions.checkNotNull(api3);
                api3.getCurrentScreenName(this.callback);
                return;
            }
            // Covers every eventType outside 0 to 3.
            default: {
                MeasurementApi api4 = this.service.api;

                Preconditions.checkNotNull(api4);
                api4.getCurrentScreenClass(this.callback);
                return;
            }
        }
    }

    @Override
    public final void onFinally() {
        // Every case sends null, so the result is the same whatever eventType holds.
        switch (this.eventType) {
            case 0:
                this.callback.sendResult(null);
                return;
            case 1:
                this.callback.sendResult(null);
                return;
            case 2:
                this.callback.sendResult(null);
                return;
            case 3:
                this.callback.sendResult(null);
                return;
            default:
                this.callback.sendResult(null);
                return;
        }
    }
}
