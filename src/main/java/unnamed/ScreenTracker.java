/*
 * Keeps track of which screen the app is showing and turns screen changes into logged events.
 * setCurrentScreen moves the current screen into previousScreen and names an unnamed screen from
 * its class through parseScreenName. It then passes the new screen, the old screen and an
 * elapsed-time stamp to the dispatcher. logScreenChange logs a screen only when it differs from
 * the previous one, may close the running session through endScreenSession, and records the screen
 * in activityScreen and lastAppScreen, which getCurrentScreen reads. Per-event screens are cached
 * by event id in screenByEventId, either built by getScreenForEvent on first lookup or restored by
 * storeSavedScreen from saved state.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.SystemClock;

import com.google.android.gms.internal.measurement.zzdf;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class ScreenTracker extends BaseMeasurementTask {
    /**
     * Set by logScreenChange only for screens whose appScreen flag is set; getCurrentScreen falls
     * back to it when activityScreen is null.
     */
    public ScreenInfo lastAppScreen;
    public volatile ScreenInfo currentScreen;
    public volatile ScreenInfo previousScreen;
    public volatile ScreenInfo screenOverride;
    public volatile boolean screenReportPending;
    public zzdf screenEventParams;
    public boolean appScreenReported;
    public final Object lock = new Object();
    /**
     * Keyed by the event's Integer id; getScreenForEvent and storeSavedScreen add entries here.
     */
    public final ConcurrentHashMap screenByEventId = new ConcurrentHashMap();
    /**
     * Last screen passed to logScreenChange, and the one whose session is ended on the next app
     * handoff.
     */
    public ScreenInfo activityScreen;

    public ScreenTracker(AppMeasurementContext context) {
        super(context);
    }

    /**
     * All ad exposures are ended at the current elapsed realtime before the session ends. The
     * screen's active flag is cleared only when the sync task reports that it ended the session
     * and the screen is non-null.
     */
    public final void endScreenSession(ScreenInfo screen, boolean isAppHandoff, long timestamp) {
        AppMeasurementContext ctx = (AppMeasurementContext) this.context;
        AppMeasurementContext.requireComponent(ctx.adExposure);
        ctx.clock.getClass();
        ctx.adExposure.endAllExposures(SystemClock.elapsedRealtime());
        boolean isAppScreen = screen != null && screen.active;
        AppMeasurementContext.requireService(ctx.mainThread);
        if (ctx.mainThread.syncTask.endSession(isAppScreen, isAppHandoff, timestamp) && screen != null) {
            screen.active = false;
        }
    }

    @Override
    public final boolean isMeasurementEnabled() {
        return false;
    }

    /**
     * The first lookup for an event id builds a screen with no id, a name taken from the event's
     * class string and the current time, then caches it, so later lookups return the same object.
     * The entry is cached even when an override is returned.
     */
    public final ScreenInfo getScreenForEvent(zzdf event) {
        Preconditions.checkNotNull(event);
        Integer eventId = event.OooOOO0;
        ConcurrentHashMap screens = this.screenByEventId;
        ScreenInfo screenInfo = (ScreenInfo) screens.get(eventId);
        if (screenInfo == null) {
            String screenName = parseScreenName(event.OooOOO);
            DeviceUtils deviceUtils = ((AppMeasurementContext) this.context).deviceUtils;
            AppMeasurementContext.requireCreated(deviceUtils);
            long screenId = deviceUtils.currentTimeMillis();
            screenInfo = new ScreenInfo(null, screenName, screenId);
            screens.put(eventId, screenInfo);
        }
        // An explicitly set screen takes precedence over the per-event one.
        if (this.screenOverride != null) {
            return this.screenOverride;
        }
        return screenInfo;
    }

    /**
     * Keeps the last dot-separated segment, so "com.example.MainActivity" gives "MainActivity". A
     * null name gives "Activity", and names over 500 characters are cut to 500. The length check
     * is needed because "." splits into an empty array, which yields "".
     */
    public final String parseScreenName(String className) {
        String result;
        if (className == null) {
            return "Activity";
        }
        String[] segments = className.split("\\.");
        int i = segments.length;
        if (i > 0) {
            result = segments[i - 1];
        } else {
            result = "";
        }
        AppMeasurementContext ctx = (AppMeasurementContext) this.context;
        int length = result.length();
        ctx.config.getClass();
        if (length > 500) {
            ctx.config.getClass();
            return result.substring(0, 500);
        }
        return result;
    }

    /**
     * Runs only when the screen service is enabled and a saved bundle exists. It replaces any
     * cached screen for the event id, so a later getScreenForEvent returns the restored screen.
     */
    public final void storeSavedScreen(zzdf event, Bundle savedState) {
        AppMeasurementContext ctx = (AppMeasurementContext) this.context;
        if (ctx.config.isScreenServiceEnabled() && savedState != null) {
            BaseBundle gmsBundle = savedState.getBundle("com.google.app_measurement.screen_service");
            if (gmsBundle != null) {
                ScreenInfo screen = new ScreenInfo(gmsBundle.getString("name"), gmsBundle.getString("referrer_name"), gmsBundle.getLong(""));
                Integer eventId = event.OooOOO0;
                this.screenByEventId.put(eventId, screen);
            }
        }
    }

    /**
     * Makes the given screen the current one and hands it, with the one it replaces, to the dispatcher.
     */
    public final void setCurrentScreen(String screenClass, ScreenInfo newScreen, boolean isAppHandoff) {
        ScreenInfo resolvedNewScreen;
        // When no screen is current, the old screen falls back to the one before it.
        ScreenInfo oldScreen = this.currentScreen == null ? this.previousScreen : this.currentScreen;
        // A named copy is built rather than changing the caller's object; a null class leaves the
        // name null.
        if (newScreen.name == null) {
            String className = screenClass != null ? parseScreenName(screenClass) : null;
            resolvedNewScreen = new ScreenInfo(newScreen.id, className, newScreen.timestamp, newScreen.appScreen, newScreen.overrideTime);
        } else {
            resolvedNewScreen = newScreen;
        }
        // The order matters: previousScreen must take the current value before it is overwritten.
        this.previousScreen = this.currentScreen;
        this.currentScreen = resolvedNewScreen;
        AppMeasurementContext ctx = (AppMeasurementContext) this.context;
        ctx.clock.getClass();
        // The time is taken now, so the deferred call carries the moment of the change rather than
        // the moment it runs.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        AppMeasurementContext.requireRunning(ctx.dispatcher);
        ctx.dispatcher.dispatch(new DeferredCall2(this, resolvedNewScreen, oldScreen, elapsedRealtime, isAppHandoff));
    }

    /**
     * Logs the screen when it differs from the previous one, closes the running session if asked to,
     * and updates the tracked screens.
     */
    public final void logScreenChange(ScreenInfo screen, ScreenInfo previousScreen, long timestamp, boolean isAppHandoff, Bundle extras) {
        long duration;
        boolean forceReport;
        boolean fromAppScreen = screen.appScreen;
        AppMeasurementContext ctx = (AppMeasurementContext) this.context;
        ensureReady();
        if (previousScreen != null) {
            // A report is skipped only when a previous screen exists and its timestamp, name and
            // id all match, so logging the same screen twice produces one event.
            if (screen.timestamp == previousScreen.timestamp && Objects.equals(previousScreen.name, screen.name)) {
                if (Objects.equals(previousScreen.id, screen.id)) {
                    forceReport = false;
                } else {
                    forceReport = true;
                }
            } else {
                forceReport = true;
            }
        } else {
            forceReport = true;
        }
        // A session is closed only on an app handoff that follows an earlier logged screen.
        boolean updateSession = !isAppHandoff || this.activityScreen == null ? false : true;
        if (forceReport) {
            // The extras are copied so the caller's bundle is not changed.
            Bundle eventParams = extras != null ? new Bundle(extras) : new Bundle();
            DeviceUtils.addScreenInfo(screen, eventParams, true);
            if (previousScreen != null) {
                String previousId = previousScreen.id;
                if (previousId != null) {
                    eventParams.putString("", previousId);
                }
                String previousName = previousScreen.name;
                if (previousName != null) {
                    eventParams.putString("", previousName);
                }
                eventParams.putLong("", previousScreen.timestamp);
            }
            if (updateSession) {
                AppMeasurementContext.requireService(ctx.mainThread);
                SyncTask mainThread = ctx.mainThread.syncTask;
                // With lastTime at 1000 and timestamp at 4000, a duration of 3000 is added and
                // lastTime becomes 4000. A zero or negative duration adds nothing, but lastTime is
                // still moved.
                duration = timestamp - mainThread.lastTime;
                mainThread.lastTime = timestamp;
                if (duration > 0L) {
                    AppMeasurementContext.requireCreated(ctx.deviceUtils);
                    ctx.deviceUtils.addDuration(eventParams, duration);
                }
            }
            if (!ctx.config.isScreenServiceEnabled()) {
                eventParams.putLong("", 1L);
            }
            String eventSource = true != fromAppScreen ? "auto" : "app";
            ctx.clock.getClass();
            long timestampToReport = System.currentTimeMillis();
            // App-set screens with a nonzero override time report that time instead of the wall
            // clock.
            if (fromAppScreen) {
                long overrideTime = screen.overrideTime;
                if (overrideTime != 0L) {
                    timestampToReport = overrideTime;
                }
            }
            com.google.android.gms.measurement.internal.OooO0O0 ctx2 = ctx.analytics;
            AppMeasurementContext.requireService(ctx2);
            ctx2.Oooo00O(timestampToReport, eventParams, eventSource, "");
        }
        if (updateSession) {
            endScreenSession(this.activityScreen, true, timestamp);
        }
        this.activityScreen = screen;
        if (fromAppScreen) {
            this.lastAppScreen = screen;
        }
        ConnectionManager ctx3 = ctx.getConnections();
        ctx3.ensureReady();
        ctx3.ensureStarted();
        ctx3.submit(new DeferredCall(ctx3, screen));
    }

    /**
     * With preferAppScreen false, activityScreen is returned even when it is null; with true,
     * lastAppScreen is used when no activity screen exists.
     */
    public final ScreenInfo getCurrentScreen(boolean preferAppScreen) {
        ensureStarted();
        ensureReady();
        ScreenInfo activityScreen = this.activityScreen;
        if (!preferAppScreen) {
            return activityScreen;
        }
        if (activityScreen != null) {
            return activityScreen;
        }
        return this.lastAppScreen;
    }
}
