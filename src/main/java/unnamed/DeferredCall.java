/*
 * Runnable that carries a tracker and a timestamp and does one of two things when run. The
 * constructor used fixes which: kind 0 resets an AdExposureTracker's start times, and kind 1 ends
 * all exposures of an ActivityTracker's context and clears its screen.
 */
package unnamed;

import java.util.Objects;

public final class DeferredCall implements Runnable {
    public final int kind;
    public final long argument;
    public final Dispatchable target;

    public DeferredCall(AdExposureTracker exposureTracker, long j) {
        this.kind = 0;
        this.argument = j;
        // A null tracker fails here at construction instead of later when run.
        Objects.requireNonNull(exposureTracker);
        this.target = exposureTracker;
    }

    @Override
    public final void run() {
        // Any kind other than 0 takes the ActivityTracker branch, and only the second constructor
        // sets kind to 1.
        switch (this.kind) {
            case 0:
                AdExposureTracker tracker = (AdExposureTracker) this.target;
                long j = this.argument;
                tracker.resetStartTimes(j);
                break;
            default:
                ActivityTracker activityTracker = (ActivityTracker) this.target;
                long currentTimeMillis = this.argument;
                AdExposureTracker exposureTracker = ((AppMeasurementContext) activityTracker.context).adExposureTracker;
                // The exposure tracker is checked for initialization before exposures are ended at
                // the carried time.
                AppMeasurementContext.ensureInitialized(exposureTracker);
                exposureTracker.endAllExposures(currentTimeMillis);
                activityTracker.activityScreen = null;
                return;
        }
    }

    public DeferredCall(ActivityTracker activityTracker, long j) {
        this.kind = 1;
        this.argument = j;
        Objects.requireNonNull(activityTracker);
        this.target = activityTracker;
    }
}
