/*
 * Tracks how long ad units stay on screen and reports those durations to the measurement service.
 * Begin and end requests with a valid id are queued on the context's task queue as ExposureTask
 * objects; an empty or null id is only logged as an error. Each report builds a Bundle holding the
 * elapsed milliseconds under "_xt" plus screen details from DeviceUtils.populateBundle. A report
 * is dropped and only verbose-logged when there is no current screen or the time is under 1000 ms.
 * endAllExposures reports every tracked unit and the running total since sessionStart, then
 * resetStartTimes restarts all clocks at the given timestamp.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.OooO0O0;

import java.util.Iterator;

public final class AdExposureTracker extends Dispatchable {
    public final ObservableArrayMap activityStartTimes = new ObservableArrayMap(0);
    /**
     * Maps each ad unit id to the timestamp its current exposure period began; endAllExposures
     * reads it and resetStartTimes overwrites its values.
     */
    public final ObservableArrayMap adUnitStartTimes = new ObservableArrayMap(0);
    /**
     * Start of the period for the aggregate report in endAllExposures; resetStartTimes moves it
     * only while at least one ad unit is tracked.
     */
    public long sessionStart;

    public AdExposureTracker(AppMeasurementContext ambitsContext) {
        super(ambitsContext);
    }

    public final void beginAdUnitExposure(long t, String adUnitId) {
        // A null or empty id is rejected here, so no task is queued for it.
        if (adUnitId == null || adUnitId.length() == 0) {
            Logger2 logger = ((AppMeasurementContext) this.context).logger;
            AppMeasurementContext.checkNotNull(logger);
            logger.errorLogger.log("Ad unit id must be a non-empty string");
        } else {
            TaskQueue taskQueue = ((AppMeasurementContext) this.context).taskQueue;
            AppMeasurementContext.checkNotNull(taskQueue);
            // The final 0 marks this as a begin request; endAdUnitExposure passes 1 for the same
            // id and time.
            taskQueue.execute(new ExposureTask(this, adUnitId, t, 0));
        }
    }

    public final void endAdUnitExposure(long t, String adUnitId) {
        if (adUnitId == null || adUnitId.length() == 0) {
            Logger2 logger = ((AppMeasurementContext) this.context).logger;
            AppMeasurementContext.checkNotNull(logger);
            logger.errorLogger.log("Ad unit id must be a non-empty string");
        } else {
            TaskQueue taskQueue = ((AppMeasurementContext) this.context).taskQueue;
            AppMeasurementContext.checkNotNull(taskQueue);
            taskQueue.execute(new ExposureTask(this, adUnitId, t, 1));
        }
    }

    public final void logActivityExposure(long j, ScreenInfo trackingScreen) {
        AppMeasurementContext analytics = (AppMeasurementContext)this.context;
        if(trackingScreen == null) {
            Logger2 logger = analytics.logger;
            AppMeasurementContext.checkNotNull(logger);
            logger.verboseLogger.log("Not logging ad exposure. No active activity");
        } else if(j < 1000){
            Logger2 logger = analytics.logger;
            AppMeasurementContext.checkNotNull(logger);
            logger.verboseLogger.logWithTime(j, "Not logging ad exposure. Less than 1000 ms. exposure");
        } else {
            Bundle bundle = new Bundle();
            bundle.putLong("_xt", j);

            DeviceUtils.populateBundle(trackingScreen, bundle, true);

            OooO0O0 service = analytics.measurementService;
            AppMeasurementContext.ensureInitialized(service);
            // Sends the aggregate report under "_xa", with no ad unit id in the bundle.
            service.Oooo000("am", "_xa", bundle);
        }
    }

    public final void endAllExposures(long timestamp) {
        ScreenTracker callbacks = ((AppMeasurementContext) this.context).screenTracker;
        AppMeasurementContext.ensureInitialized(callbacks);
        ScreenInfo currentScreen = callbacks.getCurrentScreen(false);

        ObservableArrayMap tmpActivityStartTimes = adUnitStartTimes;
        Iterator activityStartTimesKeysIterator = ((KeySetView2) tmpActivityStartTimes.keySet()).iterator();
        while (activityStartTimesKeysIterator.hasNext()) {
            String unversionedDropdownId = ((String) activityStartTimesKeysIterator.next());
            Long timeStart = (Long) tmpActivityStartTimes.get(unversionedDropdownId);
            // Elapsed time is measured from the unit's stored start, e.g. timestamp 5000 and start
            // 3500 give 1500 ms, which is reported, while 800 ms would be dropped by
            // logAdUnitExposure.
            long duration = timestamp - timeStart;
            logAdUnitExposure(unversionedDropdownId, duration, currentScreen);
        }

        // The aggregate is reported only when at least one ad unit was tracked, using timestamp
        // minus sessionStart.
        if (!tmpActivityStartTimes.isEmpty()) {
            logActivityExposure(timestamp - sessionStart, currentScreen);
        }
        // Restarting the clocks after reporting means the next call counts only time after this
        // timestamp, so no period is reported twice.
        resetStartTimes(timestamp);
    }


    public final void logAdUnitExposure(String adUnitId, long j, ScreenInfo trackingScreen) {
        AppMeasurementContext analytics = (AppMeasurementContext)this.context;
        if(trackingScreen == null) {
            Logger2 logger = analytics.logger;
            AppMeasurementContext.checkNotNull(logger);
            logger.verboseLogger.log("Not logging ad unit exposure. No active activity");
        } else if(j < 1000){
            Logger2 logger = analytics.logger;
            AppMeasurementContext.checkNotNull(logger);
            logger.verboseLogger.logWithTime(j,"Not logging ad unit exposure. Less than 1000 ms. exposure");
        } else {

            Bundle bundle = new Bundle();
            bundle.putString("_ai", adUnitId);
            bundle.putLong("_xt", j);
            DeviceUtils.populateBundle(trackingScreen, bundle, true);

            OooO0O0 service = analytics.measurementService;
            AppMeasurementContext.ensureInitialized(service);
            // Unlike the aggregate "_xa" report, this "_xu" report carries the ad unit id under
            // "_ai".
            service.Oooo000("am", "_xu", bundle);
        }
    }

    public final void resetStartTimes(long j) {
        ObservableArrayMap tmpAdUnitStartTimes = adUnitStartTimes;
        Iterator adUnitStartTimesKeysIterator = ((KeySetView2) tmpAdUnitStartTimes.keySet()).iterator();
        while (adUnitStartTimesKeysIterator.hasNext()) {
            String adUnitId = (String) adUnitStartTimesKeysIterator.next();
            // Only values of existing keys are replaced, so the set of tracked units stays the
            // same.
            tmpAdUnitStartTimes.put(adUnitId, j);
        }
        // With no tracked units, sessionStart keeps its old value.
        if (!tmpAdUnitStartTimes.isEmpty()) {
            sessionStart = j;
        }
    }
}
