/*
 * Mutable holder of an optional sign and three optional integers. It offers value equality,
 * copying, and a conversion to UtcOffsetValue through UtcOffsets.of with the sign applied to each
 * part.
 */
package unnamed;

public final class SignedIntTriple implements OffsetFields, Copyable {

    /**
     * toUnits treats both null and false as positive, and toString shows null as a space.
     */
    public Boolean negative;

    public Integer first;

    public Integer second;

    public Integer third;

    public SignedIntTriple(Boolean bool, Integer num, Integer num2, Integer num3) {
        this.negative = bool;
        this.first = num;
        this.second = num2;
        this.third = num3;
    }

    /**
     * Multiplies each present part by -1 only when negative is exactly TRUE, leaving null parts
     * null. For example, negative TRUE with 5, 30, null yields -5, -30, null. Integer.MIN_VALUE
     * stays MIN_VALUE because negating it overflows.
     */
    public final UtcOffsetValue toUnits() {
        int signum = ObjectsUtil.areEqual(this.negative, Boolean.TRUE) ? -1 : 1;
        Integer num = this.first;
        Integer valueOf = num != null ? Integer.valueOf(num.intValue() * signum) : null;
        Integer num2 = this.second;
        Integer valueOf2 = num2 != null ? Integer.valueOf(num2.intValue() * signum) : null;
        Integer num3 = this.third;
        return UtcOffsets.of(valueOf, valueOf2, num3 != null ? Integer.valueOf(num3.intValue() * signum) : null);
    }

    /**
     * Creates a new holder with the same four references; Boolean and Integer are immutable, so
     * later setter calls on either object do not affect the other.
     */
    @Override // unnamed.Copyable
    public final Object copy() {
        return new SignedIntTriple(this.negative, this.first, this.second, this.third);
    }

    /**
     * Compares the four fields one by one with ObjectsUtil.areEqual; anything that is not a
     * SignedIntTriple, including null, is unequal.
     */
    public final boolean equals(Object obj) {
        if (obj instanceof SignedIntTriple) {
            SignedIntTriple signedIntTriple = (SignedIntTriple) obj;
            if (ObjectsUtil.areEqual(this.negative, signedIntTriple.negative) && ObjectsUtil.areEqual(this.first, signedIntTriple.first) && ObjectsUtil.areEqual(this.second, signedIntTriple.second) && ObjectsUtil.areEqual(this.third, signedIntTriple.third)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sums the four field hashes, counting null as 0, so objects that are equal field by field get
     * the same hash.
     */
    public final int hashCode() {
        Boolean bool = this.negative;
        int hashCode = bool != null ? bool.hashCode() : 0;
        Integer num = this.first;
        int intValue = hashCode + (num != null ? num.hashCode() : 0);
        Integer num2 = this.second;
        int intValue2 = intValue + (num2 != null ? num2.hashCode() : 0);
        Integer num3 = this.third;
        return intValue2 + (num3 != null ? num3.hashCode() : 0);
    }

    @Override // unnamed.OffsetFields
    public final Integer getFirst() {
        return this.first;
    }

    @Override // unnamed.OffsetFields
    public final Integer getSecond() {
        return this.second;
    }

    @Override // unnamed.OffsetFields
    public final Integer getThird() {
        return this.third;
    }

    @Override // unnamed.OffsetFields
    public final Boolean isNegative() {
        return this.negative;
    }

    @Override // unnamed.OffsetFields
    public final void setFirst(Integer num) {
        this.first = num;
    }

    @Override // unnamed.OffsetFields
    public final void setNegative(Boolean bool) {
        this.negative = bool;
    }

    @Override // unnamed.OffsetFields
    public final void setSecond(Integer num) {
        this.second = num;
    }

    @Override // unnamed.OffsetFields
    public final void setThird(Integer num) {
        this.third = num;
    }

    /**
     * Prints the sign, then the three parts separated by colons, with ?? for a missing part. For
     * example, negative false with 5, 30, null prints +5:30:??, and a null sign prints a leading
     * space.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        Boolean bool = this.negative;
        sb.append(bool != null ? bool.booleanValue() ? "-" : "+" : " ");
        Object obj = this.first;
        if (obj == null) {
            obj = "??";
        }
        sb.append(obj);
        sb.append(':');
        Object obj2 = this.second;
        if (obj2 == null) {
            obj2 = "??";
        }
        sb.append(obj2);
        sb.append(':');
        Integer num = this.third;
        sb.append(num != null ? (Object) num : "??");
        return sb.toString();
    }
}
