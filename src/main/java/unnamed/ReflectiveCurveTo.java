/*
 * Stores a path command as four floats x1, y1, x2 and y2, and passes 2 to FlagPair. It has
 * value-based equals, hashCode and toString over all four fields.
 */
package unnamed;

public final class ReflectiveCurveTo extends FlagPair {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public ReflectiveCurveTo(float f4, float f5, float f6, float f7) {
        super(2);
        this.x1 = f4;
        this.y1 = f5;
        this.x2 = f6;
        this.y2 = f7;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ReflectiveCurveTo)) {
            return false;
        }
        ReflectiveCurveTo reflectiveCurveTo = (ReflectiveCurveTo) object;
        // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, unlike ==.
        // This keeps equals consistent with Float.hashCode.
        return Float.compare(this.x1, reflectiveCurveTo.x1) == 0 && Float.compare(this.y1, reflectiveCurveTo.y1) == 0 && Float.compare(this.x2, reflectiveCurveTo.x2) == 0 && Float.compare(this.y2, reflectiveCurveTo.y2) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines x1, y1 and x2 in that order through hashCombineFloat with multiplier 31, then
        // adds the hash of y2, so swapping coordinates changes the result.
        return Float.hashCode(this.y2) + TextBuilders.hashCombineFloat(TextBuilders.hashCombineFloat(Float.hashCode(this.x1) * 31, this.y1, 31), this.x2, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReflectiveCurveTo(x1=");
        sb.append(this.x1);
        sb.append(", y1=");
        sb.append(this.y1);
        sb.append(", x2=");
        sb.append(this.x2);
        sb.append(", y2=");
        return TextBuilders.appendFloatChar(sb, this.y2, ')');
    }
}
