/*
 * Immutable scaleX and skewX pair with value equality; IDENTITY holds 1 and 0.
 */
package unnamed;

public final class TextGeometricTransform {
    public static final TextGeometricTransform IDENTITY;
    public final float scaleX;
    public final float skewX;

    public TextGeometricTransform(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    @Override
    public final boolean equals(Object object) {
        float f;
        if (this == object) {
            return true;
        }
        if (!(object instanceof TextGeometricTransform)) {
            return false;
        }

        var otherTransform = (TextGeometricTransform) object;
        f = otherTransform.scaleX;

        // Compared with ==, so both floats must match exactly.
        return scaleX == f && skewX == otherTransform.skewX;
    }

    @Override
    public final int hashCode() {
        int i;
        // Combines as 31 * hash(scaleX) + hash(skewX), so swapping the two values generally
        // changes the hash.
        i = Float.hashCode(scaleX) * 31;
        return Float.hashCode(skewX) + i;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("TextGeometricTransform(scaleX=").append(scaleX).append(", skewX=");
        // The helper appends skewX and then the closing parenthesis to the builder.
        return HashCombiner.appendFloatChar(stringBuilder, skewX, ')');
    }

    static {
        IDENTITY = new TextGeometricTransform(1.0f, 0.0f);
    }
}
