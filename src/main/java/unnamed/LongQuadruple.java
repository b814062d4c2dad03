/*
 * Value holder for four longs, with equality and hashing over all four.
 */
package unnamed;

public final class LongQuadruple {
    public final long valueOne;
    public final long valueTwo;
    public final long valueThree;
    public final long valueFour;

    public LongQuadruple(long j, long j2, long j3, long j4) {
        this.valueOne = j;
        this.valueTwo = j2;
        this.valueThree = j3;
        this.valueFour = j4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof LongQuadruple)) {
            return false;
        }
        LongQuadruple other = (LongQuadruple) obj;
        // Each pair of fields is compared with ResourceConstants.isEqual, and the first mismatch
        // ends the check.
        return ResourceConstants.isEqual(this.valueOne, other.valueOne) && ResourceConstants.isEqual(this.valueTwo, other.valueTwo) && ResourceConstants.isEqual(this.valueThree, other.valueThree) && ResourceConstants.isEqual(this.valueFour, other.valueFour);
    }

    @Override
    public final int hashCode() {
        // Starts from valueOne's hash times 31 and folds in valueTwo, then valueThree, through
        // HashUtil.combine with 31. valueFour's hash is then added without a further multiply.
        return Long.hashCode(this.valueFour) + HashUtil.combine(HashUtil.combine(Long.hashCode(this.valueOne) * 31, 31, this.valueTwo), 31, this.valueThree);
    }
}
