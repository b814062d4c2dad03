/*
 * Float range from 0 to upperBound in which a bound below zero or NaN counts as empty. hashCode
 * returns -1 for every empty range, which keeps it consistent with equals.
 */
package unnamed;

public final class ZeroBasedRange {
    public final float upperBound;

    public ZeroBasedRange(float upperBound) {
        this.upperBound = upperBound;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ZeroBasedRange) {
            float bound = upperBound;
            // Empty ranges (bound below zero or NaN) are all equal
            if (!(0.0F <= bound) && !(0.0F <= ((ZeroBasedRange) o).upperBound) || bound == ((ZeroBasedRange) o).upperBound) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        float bound = upperBound;
        if (!(0.0F <= bound)) {
            return -1;
        }
        // Float.hashCode(0.0F) is 0, so a non-empty range hashes to the hash of its bound.
        int result = Float.hashCode(0.0F) * 31;
        return Float.hashCode(bound) + result;
    }

    @Override
    public final String toString() {
        return "0.0.." + upperBound;
    }
}
