/*
 * Immutable xy chromaticity pair that converts to XYZ with Y fixed at 1 and compares both
 * coordinates by exact float value.
 */
package unnamed;

public final class WhitePoint {
    public final float chromaX;
    public final float chromaY;

    public WhitePoint(float x, float y) {
        this.chromaX = x;
        this.chromaY = y;
    }

    public final float[] toXyz() {
        float f = this.chromaX;
        float f2 = this.chromaY;
        // X = x/y and Z = (1 - x - y)/y; x = 0.3127, y = 0.329 gives about {0.9505, 1.0, 1.0891},
        // while y = 0 yields infinities or NaN.
        return new float[]{f / f2, 1.0f, ((1.0f - f) - f2) / f2};
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WhitePoint)) {
            return false;
        }
        WhitePoint whitePoint = (WhitePoint) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which keeps
        // equals consistent with Float.hashCode.
        if (Float.compare(this.chromaX, whitePoint.chromaX) != 0) {
            return false;
        }
        return Float.compare(this.chromaY, whitePoint.chromaY) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.chromaY) + (Float.hashCode(this.chromaX) * 31);
    }

    public final String toString() {
        return TextBuilders.appendFloatChar(new StringBuilder("WhitePoint(x=").append(this.chromaX).append(", y="), this.chromaY, ')');
    }
}
