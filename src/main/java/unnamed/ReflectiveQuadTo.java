/*
 * An immutable path command holding one point. Equality and hashing go through Float.compare and
 * Float.hashCode, so NaN equals NaN and 0.0 differs from -0.0, unlike ==.
 */
package unnamed;

public final class ReflectiveQuadTo extends FlagPair {
    public final float pointX;
    public final float pointY;

    public ReflectiveQuadTo(float pointX, float pointY) {
        super(1);

        this.pointX = pointX;
        this.pointY = pointY;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReflectiveQuadTo)) return false;

        if (Float.compare(pointX, ((ReflectiveQuadTo) other).pointX) != 0) return false;
        return Float.compare(pointY, ((ReflectiveQuadTo) other).pointY) == 0;

    }

    public int hashCode() {
        int result = Float.hashCode(pointX);
        result = 31 * result + Float.hashCode(pointY);
        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The point (1, 2) prints as "ReflectiveQuadTo(x=1.0, y=2.0)".
        sb.append("ReflectiveQuadTo(x=").append(pointX);
        sb.append(", y=").append(pointY);
        sb.append(')');
        return sb.toString();
    }
}
