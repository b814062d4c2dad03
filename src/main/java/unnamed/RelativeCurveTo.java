/*
 * Immutable value holding four relative coordinates, dx1, dy1, dx2 and dy2, with equality, hashing
 * and text built from all four.
 */
package unnamed;

public final class RelativeCurveTo extends FlagPair {
    public final float dx1;
    public final float dx2;
    public final float dy1;
    public final float dy2;

    public RelativeCurveTo(float f, float f2, float f3, float f4) {
        super(2);
        this.dx1 = f;
        this.dy1 = f2;
        this.dx2 = f3;
        this.dy2 = f4;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeCurveTo)) {
            return false;
        }
        RelativeCurveTo relativeCurveTo = (RelativeCurveTo) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
        // which keeps equals consistent with the Float.hashCode values used below.
        if (Float.compare(this.dx1, relativeCurveTo.dx1) != 0 || Float.compare(this.dy1, relativeCurveTo.dy1) != 0 || Float.compare(this.dx2, relativeCurveTo.dx2) != 0 || Float.compare(this.dy2, relativeCurveTo.dy2) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = Float.hashCode(this.dx1) * 31;
        float f = this.dy1;
        // dx1's hash is multiplied by 31, then dy1 and dx2 are folded in by combineFloatHash with
        // factor 31, and dy2's hash is added unscaled.
        int combined = TextBuilders.combineFloatHash(TextBuilders.combineFloatHash(hashCode, f, 31), this.dx2, 31);
        return Float.hashCode(this.dy2) + combined;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeReflectiveCurveTo(dx1=");
        sb.append(this.dx1);
        sb.append(", dy1=");
        sb.append(this.dy1);
        sb.append(", dx2=");
        sb.append(this.dx2);
        sb.append(", dy2=");
        // appendFloatChar finishes the text with dy2 and the closing parenthesis.
        return TextBuilders.appendFloatChar(sb, this.dy2, ')');
    }
}
