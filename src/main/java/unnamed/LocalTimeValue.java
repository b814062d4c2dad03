/*
 * Wraps a java.time.LocalTime as a comparable time-of-day value that is serialized through
 * LocalTimeValueSerializer. Equality, hash, ordering and text all come from the wrapped LocalTime.
 * The four-int constructor validates its hour, minute, second and nanosecond through LocalTime.of.
 * The other constructor takes a LocalTime that is already built.
 */
package unnamed;

import java.time.DateTimeException;
import java.time.LocalTime;
import java.util.Objects;

import kotlinx.datetime.LocalTime$Companion;
import kotlinx.serialization.Serializable;

@Serializable(with = LocalTimeValueSerializer.class)
public final class LocalTimeValue implements Comparable {
    /**
     * Kotlin companion object, reachable as a static field.
     */
    public static final LocalTime$Companion Companion = new LocalTime$Companion();
    public final LocalTime time;

    static {
        new LocalTimeValue(Objects.requireNonNull(LocalTime.MIN));
        new LocalTimeValue(Objects.requireNonNull(LocalTime.MAX));
    }

    public LocalTimeValue(int i, int i2, int i3, int i4) {
        LocalTime of;
        try {
            // LocalTime.of rejects fields out of range, such as hour 24 or minute 60, with
            // DateTimeException.
            of = LocalTime.of(i, i2, i3, i4);
        } catch (DateTimeException e) {
            // The DateTimeException is rethrown as an IllegalArgumentException with the original
            // as its cause.
            throw new IllegalArgumentException(e);
        }
        this.time = of;
    }

    @Override
    public final int compareTo(Object obj) {
        // An argument that is not a LocalTimeValue throws ClassCastException from the cast.
        // Ordering is chronological within one day, so 23:59 sorts after 00:01.
        return this.time.compareTo(((LocalTimeValue) obj).time);
    }

    @Override
    public final boolean equals(Object obj) {
        // Values with equal wrapped times are equal even if they are different objects, which
        // matches hashCode delegating to the same LocalTime.
        return this == obj || ((obj instanceof LocalTimeValue) && ObjectsUtil.equal(this.time, ((LocalTimeValue) obj).time));
    }

    @Override
    public final int hashCode() {
        return this.time.hashCode();
    }

    @Override
    public final String toString() {
        // Uses LocalTime's ISO form, such as 09:05 or 09:05:30. Seconds and fractions appear only
        // when they are nonzero.
        String localTime = this.time.toString();
        return localTime;
    }

    /**
     * Stores the given LocalTime as is, with no null check.
     */
    public LocalTimeValue(LocalTime localTime) {
        this.time = localTime;
    }
}
