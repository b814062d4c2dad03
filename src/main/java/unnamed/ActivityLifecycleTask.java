/*
 * Runs on the main thread to handle one activity lifecycle event stamped with a time j: type 0
 * takes the resume path and any other type the pause path. A pause posts a ScheduledTask to run
 * two seconds later and keeps it in readyTask.first. A resume removes that pending task, so a
 * resume within two seconds of a pause cancels it. The resume path also decides whether to restart
 * the sync window, clears the stored enabled flags, and may retry trigger registration and notify
 * the retry holder.
 */
package unnamed;

import java.util.Objects;

public final class ActivityLifecycleTask implements Runnable {
    public final int type;
    public final long timestamp;
    public final MainThreadController controller;

    /**
     * requireNonNull makes a null controller fail here at construction rather than later inside
     * run.
     */
    public ActivityLifecycleTask(MainThreadController controller, long timestamp, int type) {
        this.type = type;
        this.timestamp = timestamp;
        Objects.requireNonNull(controller);
        this.controller = controller;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        MainThreadController mainController = this.controller;
        long j = this.timestamp;
        switch (i) {
            case 0: {
                SyncTask syncTask = mainController.syncTask;
                mainController.checkMainThread();
                mainController.ensureHandler();
                AppMeasurementContext context = (AppMeasurementContext) mainController.type;
                Logger2 logger = context.logger;
                AppMeasurementContext.requireLogger(logger);
                logger.verboseLogger.logWithArg(j, "Activity resumed, time");
                ConfigCache config = context.config;
                boolean reset;
                // With FLAG_A on, a reset happens when the config is limited or the controller is
                // enabled. With FLAG_A off, a limited config alone resets, and otherwise the flag
                // held in preferences decides. This read comes before the same store is set to
                // false further down, so it sees the value left from before this resume.
                if (config.isEnabled(null, Flags.FLAG_A)) {
                    reset = config.isLimited() || mainController.enabled;
                } else if (config.isLimited()) {
                    reset = true;
                } else {
                    PreferenceStore2 preferences = context.preferences;
                    AppMeasurementContext.requirePreferences(preferences);
                    reset = preferences.store.isEnabled();
                }
                // A reset cancels the scheduled sync work and restarts the window by setting both
                // start and end times to the resume timestamp j.
                if (reset) {
                    ((MainThreadController) syncTask.controller).checkMainThread();
                    ((Scheduler) syncTask.scheduler).cancel();
                    syncTask.startTime = j;
                    syncTask.endTime = j;
                }
                TaggedPair readyTask = mainController.readyTask;
                MainThreadController readyController = (MainThreadController) readyTask.controller;
                readyController.checkMainThread();
                AppMeasurementContext readyContext = (AppMeasurementContext) readyController.type;
                ScheduledTask pending = (ScheduledTask) readyTask.first;
                // Removes the delayed task posted by the pause path; null means no pause has
                // posted one yet.
                if (pending != null) {
                    readyController.handler.removeCallbacks(pending);
                }
                PreferenceStore2 preferences = readyContext.preferences;
                com.google.android.gms.measurement.internal.OooO0O0 triggers = readyContext.triggers;
                AppMeasurementContext.requirePreferences(preferences);
                // Both the persisted flag and the in-memory enabled flag are cleared, and these
                // are what the reset rule above reads on the next resume.
                preferences.store.setEnabled(false);
                readyController.checkMainThread();
                readyController.enabled = false;
                if (readyContext.config.isEnabled(null, Flags.FLAG_B)) {
                    AppMeasurementContext.requireTriggers(triggers);
                    if (triggers.OooOoO) {
                        Logger2 retryLogger = readyContext.logger;
                        AppMeasurementContext.requireLogger(retryLogger);
                        retryLogger.verboseLogger.logMessage("Retrying trigger URI registration in foreground");
                        AppMeasurementContext.requireTriggers(triggers);
                        triggers.OoooOOo();
                    }
                }
                ProxyHolder retryTask = mainController.retryTask;
                MainThreadController delegate = (MainThreadController) retryTask.delegate;
                delegate.checkMainThread();
                AppMeasurementContext delegateContext = (AppMeasurementContext) delegate.type;
                if (delegateContext.isInForeground()) {
                    // getClass acts only as a null check on the clock; the time itself comes from
                    // System.currentTimeMillis.
                    delegateContext.clock.getClass();
                    retryTask.onForegroundEvent(System.currentTimeMillis());
                }
                break;
            }
            default: {
                mainController.checkMainThread();
                mainController.ensureHandler();
                AppMeasurementContext context = (AppMeasurementContext) mainController.type;
                Logger2 logger = context.logger;
                AppMeasurementContext.requireLogger(logger);
                logger.verboseLogger.logWithArg(j, "Activity paused, time");
                TaggedPair readyTask = mainController.readyTask;
                MainThreadController readyController = (MainThreadController) readyTask.controller;
                ((AppMeasurementContext) readyController.type).clock.getClass();
                long jCurrentTimeMillis = System.currentTimeMillis();
                // The task captures both the current wall time and the event timestamp. It is
                // stored in readyTask.first so that a later resume can find and remove it.
                ScheduledTask scheduled = new ScheduledTask(readyTask, jCurrentTimeMillis, j);
                readyTask.first = scheduled;
                readyController.handler.postDelayed(scheduled, 2000L);
                // With a limited config the sync scheduler is cancelled at pause time instead of
                // after the delay.
                if (context.config.isLimited()) {
                    ((Scheduler) mainController.syncTask.scheduler).cancel();
                }
                break;
            }
        }
    }
}
