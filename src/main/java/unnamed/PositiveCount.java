/*
 * Holds a count that must be above zero and compares by that count.
 */
package unnamed;

public final class PositiveCount {
    public final int count;

    public PositiveCount(int i) {
        this.count = i;
        // Zero or a negative value reaches Check.fail after the field is already set.
        if (i > 0) {
            return;
        }
        Check.fail("Provided count should be larger than zero");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PositiveCount) {
            return this.count == ((PositiveCount) obj).count;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal counts give equal hashes, for example 5 hashes to -5.
        return -this.count;
    }
}
