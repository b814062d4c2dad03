/*
 * Mutable holder for a start value and an end value, both longs.
 */
package unnamed;

public final class TimeRange {
    public long end;
    public long start;
}
