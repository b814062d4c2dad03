/*
 * Runnable that holds the arguments of one event-logging call: the event name, origin, timestamp,
 * parameter bundle and three flags. When run, it forwards them unchanged to a method on the owner
 * object it captured. The call therefore happens on whichever thread runs the task, not the thread
 * that built it.
 */
package unnamed;

import android.os.Bundle;

public final class EventDispatchTask
        implements Runnable {
    public final String eventName;
    public final boolean isFromCache;
    public final boolean isRealtime;
    public final String origin;
    public final com.google.android.gms.measurement.internal.OooO0O0 owner;
    public final Bundle params;
    public final boolean persist;
    public final long timestampMillis;

    public EventDispatchTask(com.google.android.gms.measurement.internal.OooO0O0 owner, String eventName, String origin, long timestampMillis, Bundle params, boolean persist, boolean isRealtime, boolean isFromCache) {
        this.eventName = eventName;
        this.origin = origin;
        this.timestampMillis = timestampMillis;
        this.params = params;
        this.persist = persist;
        this.isRealtime = isRealtime;
        this.isFromCache = isFromCache;
        this.owner = owner;
    }

    public final void run() {
        boolean realtime = this.isRealtime;
        boolean fromCache = this.isFromCache;
        com.google.android.gms.measurement.internal.OooO0O0 target = this.owner;
        // Arguments go in constructor order: name, origin, timestamp, params and persist, then the
        // realtime and from-cache flags.
        target.Oooo00o(this.eventName, this.origin, this.timestampMillis, this.params, this.persist, realtime, fromCache);
    }
}
