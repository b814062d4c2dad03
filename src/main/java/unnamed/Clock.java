/*
 * Wraps the current System.currentTimeMillis() reading in a new TimeValue on each call.
 */
package unnamed;

public final class Clock {
    public static final Clock INSTANCE = new Clock();

    public static TimeValue now() {
        return new TimeValue(System.currentTimeMillis());
    }
}
