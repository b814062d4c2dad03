/*
 * Queues one of three deferred actions as a Runnable and picks the action by taskType when run.
 * Three loosely typed argument slots, a timestamp and an owner are fixed at construction, and run
 * casts them to the types the chosen branch expects, so the owner and arguments must match the
 * task type. The five-argument constructor always builds type 2, which logs a screen view through
 * a ScreenTracker. The six-argument constructor lets callers choose type 0, a screen-state update
 * on a MeasurementHost, or type 1, a call forwarded to an OooO0O0.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.OooO0O0;
import com.google.android.gms.measurement.internal.OooO0o;

import java.util.Objects;

public final class DeferredTask implements Runnable {
    public final int taskType;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final long timestamp;
    public final Object owner;


    public DeferredTask(ScreenTracker tracker, Bundle screenViewData, ScreenInfo previousScreen, ScreenInfo currentScreen, long timestamp) {
        this.taskType = 2;
        this.firstArg = screenViewData;
        this.secondArg = previousScreen;
        this.thirdArg = currentScreen;
        this.timestamp = timestamp;
        Objects.requireNonNull(tracker);
        this.owner = tracker;
    }


    @Override
    public final void run() {
        // Any taskType other than 0 or 1 falls to the default branch, which is where the fixed
        // type 2 lands.
        switch (taskType) {
            case 0:
                MeasurementHost host = (MeasurementHost) owner;
                String screenClass = (String) secondArg;
                String screenName = (String) firstArg;
                // A null screenName only resets the stored screen: OoooO0O takes screenClass and
                // OoooO0 is cleared, but only when nothing was stored yet or the stored value
                // already equals screenClass.
                if (screenName == null) {
                    OooO0o appMeasurementImpl = host.impl;
                    appMeasurementImpl.OooO0O0().assertOnThread();
                    String currentScreen = appMeasurementImpl.OoooO0O;
                    if (currentScreen == null || currentScreen.equals(screenClass)) {
                        appMeasurementImpl.OoooO0O = screenClass;
                        appMeasurementImpl.OoooO0 = null;
                    }
                } else {

                    // When a name is present, both stored values are replaced unconditionally, and
                    // the new ScreenInfo is built from thirdArg, the name and the timestamp.
                    ScreenInfo defaultEventInfo = new ScreenInfo((String) thirdArg, screenName, timestamp);

                    OooO0o appMeasurementImpl = host.impl;
                    appMeasurementImpl.OooO0O0().assertOnThread();

                    String currentScreen = appMeasurementImpl.OoooO0O;
                    if (currentScreen != null) {
                        currentScreen.equals(screenClass);
                    }

                    appMeasurementImpl.OoooO0O = screenClass;
                    appMeasurementImpl.OoooO0 = defaultEventInfo;
                }
                return;
            case 1:
                OooO0O0 eventRecorder = (OooO0O0) owner;
                String string = (String) secondArg;
                Object object = thirdArg;
                long j = timestamp;
                String string2 = (String) firstArg;

                // The call takes the arguments in a different order: timestamp first, then
                // thirdArg, firstArg and secondArg.
                eventRecorder.Oooo0O0(j, object, string2, string);
                return;
            default:
                ScreenTracker tracker = (ScreenTracker) owner;
                Bundle bundle = (Bundle) firstArg;
                ScreenInfo screenInfo = (ScreenInfo) secondArg;
                ScreenInfo screenInfo2 = (ScreenInfo) thirdArg;
                long timestamp = this.timestamp;

                tracker.getClass();
                // Both keys are removed from the caller's own bundle object before it is prepared
                // as a screen_view event.
                bundle.remove("screen_name");
                bundle.remove("screen_class");

                AppMeasurementContext appMeasurementContext = (AppMeasurementContext) tracker.appContext;
                DeviceUtils deviceUtils = appMeasurementContext.deviceUtils;

                AppMeasurementContext.checkDeviceUtils(deviceUtils);
                Bundle safeBundle = deviceUtils.prepareBundle("screen_view", bundle, null, false);
                tracker.logScreenChange(screenInfo, screenInfo2, timestamp, true, safeBundle);
                return;

        }
    }

    public DeferredTask(Object owner, String firstArg, String secondArg, Object thirdArg, long timestamp, int taskType) {
        this.taskType = taskType;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.timestamp = timestamp;
        this.owner = owner;
    }
}
