/*
 * Immutable Event carrying a duration in milliseconds and whether it repeats.
 */
package unnamed;

public final class TimedEvent extends Event{
    public final long durationMillis;
    public final boolean repeating;

    public TimedEvent(long durationMillis, boolean repeating) {
        this.durationMillis = durationMillis;
        this.repeating = repeating;
    }
}
