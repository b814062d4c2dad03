/*
 * Captures one screen transition so it can run later as a Runnable. The constructor stores both
 * screens, the timestamp and the send flag, and run passes them unchanged to the tracker's
 * logScreenChange, with null as the last argument.
 */
package unnamed;

public final class DeferredCall2 implements Runnable {
    public final ScreenInfo previousScreen;
    public final ScreenInfo currentScreen;
    public final long timestamp;
    public final boolean shouldSendEvent;
    public final ScreenTracker screenTracker;

    public DeferredCall2(
            ScreenTracker screenTracker, ScreenInfo previousScreen,
            ScreenInfo currentScreen, long timestamp, boolean shouldSendEvent) {
        this.previousScreen = previousScreen;
        this.currentScreen = currentScreen;
        this.timestamp = timestamp;
        this.shouldSendEvent = shouldSendEvent;
        this.screenTracker = screenTracker;
    }

    @Override
    public final void run() {
        boolean $shouldSendEvent = this.shouldSendEvent;
        // All values are fixed at construction, so running the same task twice logs the same
        // transition twice.
        screenTracker.logScreenChange(
                previousScreen,
                currentScreen,
                timestamp,
                $shouldSendEvent,
                null);
    }
}
