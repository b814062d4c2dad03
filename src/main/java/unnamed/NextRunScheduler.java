/*
 * Schedules a next run time with exponential backoff. The delay starts at a flag-supplied initial
 * value and is capped at a flag-supplied maximum. The result is an absolute wall-clock time in
 * milliseconds. The constructor sets backoff to 1, so the first nextRunTime uses the initial delay
 * undoubled.
 */
package unnamed;

import com.google.android.gms.measurement.internal.OooO0o;

public final class NextRunScheduler {
    public final OooO0o service;
    public int backoff;
    public long nextRunTime;

    public NextRunScheduler(OooO0o service) {
        this.service = service;
        this.backoff = 1;
        this.nextRunTime = computeNextRunTime();
    }

    /* Doubles the initial delay once per extra attempt, capped at the maximum delay. */
    public final long computeNextRunTime() {
        OooO0o service = this.service;
        ContextInitialization.checkNotNull(service);
        long longValue = ((Long) Flags.initialValue.get(null)).longValue();
        long longValue2 = ((Long) Flags.maxValue.get(null)).longValue();
        int i = this.backoff;
        // Example: initial 1000, maximum 60000 and backoff 4 double three times, giving 2000,
        // 4000, then 8000. A doubling that reaches the maximum ends the loop early.
        while (true) {
            i--;
            if (i <= 0) {
                break;
            }
            longValue += longValue;
            if (longValue >= longValue2) {
                break;
            }
        }
        service.OooO0o().getClass();
        // Math.min clamps the final doubling when it overshot the maximum; for example, 64000
        // becomes 60000 before the current time is added.
        return Math.min(longValue, longValue2) + System.currentTimeMillis();
    }
}
