/*
 * Immutable pairing of a current value with a ZeroBasedRange that rejects NaN at construction.
 * Equality and hashing use both fields, and ZERO holds 0 in the range up to 0.
 */
package unnamed;

public final class ProgressRangeInfo {
    public final float current;
    public final ZeroBasedRange range;

    public static final ProgressRangeInfo ZERO;

    public ProgressRangeInfo(
            float current, ZeroBasedRange range
    ) {
        this.range = range;
        this.current = current;
        // Both fields are assigned before this check. For NaN, Preconditions3.OooOOO is called
        // with the message and the constructor then throws, so it never returns normally.
        if (Float.isNaN(current)) {
            Preconditions3.OooOOO("current must not be NaN");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ProgressRangeInfo) {
            ProgressRangeInfo other = (ProgressRangeInfo) o;
            float otherCurrent = other.current;
            if (current == otherCurrent && ObjectsUtil.OooO0oo(range, other.range)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash combines Float.hashCode(current) * 31 with the range hash, then multiplies by
        // 31 again.
        int result = Float.hashCode(current) * 31;
        return (range.hashCode() + result) * 31;
    }

    @Override
    public final String toString() {
        // steps is always printed as 0, because the class stores no step count.
        return "ProgressBarRangeInfo(current=" + current + ", range=" + range + ", steps=0)";
    }

    static {
        ZeroBasedRange emptyRange = new ZeroBasedRange(0.0F);
        ZERO = new ProgressRangeInfo(0.0F, emptyRange);
    }
}
