/*
 * Immutable pair of distance and velocity coefficients with value-based equality, hashing and a
 * readable toString.
 */
package unnamed;

public final class FlingResult {
    public final float distanceCoefficient;
    public final float velocityCoefficient;

    public FlingResult(float f, float f2) {
        this.distanceCoefficient = f;
        this.velocityCoefficient = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof FlingResult))
            return false;
        FlingResult flingResult = (FlingResult) obj;
        // Float.compare makes NaN equal to NaN and tells 0.0f apart from -0.0f, unlike ==.
        if (Float.compare(distanceCoefficient, flingResult.distanceCoefficient) != 0)
            return false;
        return Float.compare(velocityCoefficient, flingResult.velocityCoefficient) == 0;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, since Float.hashCode also works on the float bits; (1.0f, 2.0f)
        // and (1.0f, 3.0f) differ only in the velocity term.
        return Float.hashCode(velocityCoefficient) + (Float.hashCode(distanceCoefficient) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("FlingResult(distanceCoefficient=");
        builder.append(distanceCoefficient);
        builder.append(", velocityCoefficient=");
        builder.append(velocityCoefficient);
        builder.append(')');
        return builder.toString();
    }
}
