/*
 * Immutable value combining a color, an offset and a blur radius, with equality, hashing and text
 * form each delegating the packed long fields to their own helpers.
 */
package unnamed;

public final class Shadow {
    public final long color;
    public final float blurRadius;
    public final long offset;

    static {
        long Color = ObjectsUtil.toColor(4278190080L);
        // None is assigned here, in the static initializer, with zero blur and a zero offset.
        None = new Shadow(0.0f, Color, 0L);
    }

    public Shadow(float blurRadius, long color, long offset) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits to true; otherwise color, then offset, then blur must all match,
        // each checked only if the previous one passed.
        if (this != other) {
            if (!(other instanceof Shadow)) return false;
            Shadow shadow = (Shadow) other;
            long color = shadow.color;
            boolean same = ResourceConstants.equalsColor(this.color, color);
            if (same) {
                same = ContentScope.equalsOffset(this.offset, shadow.offset);
                if (same) {
                    float blur = this.blurRadius;
                    float otherBlur = shadow.blurRadius;
                    int sameBlur = blur == otherBlur ? 1 : 0;
                    if (sameBlur != 0) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int stability = ResourceConstants.stability;
        int hash = Long.hashCode(this.color);
        // The color hash is multiplied by 31 before being combined with the offset, and the blur
        // hash is added last.
        int scaled = hash * 31;
        long offset = this.offset;
        hash = HashUtil.combineHash(scaled, 0x1F, offset);
        return Float.hashCode(this.blurRadius) + hash;
    }

    @Override
    public final String toString() {
        // Produces text shaped like Shadow(color=..., offset=..., blurRadius=...), closed with
        // ')'.
        StringBuilder builder = new StringBuilder("Shadow(color=");
        HashUtil.appendColor(this.color, builder, ", offset=");
        builder.append(ContentScope.offsetToString(this.offset));
        builder.append(", blurRadius=");
        return TextBuilders.appendFloatChar(builder, this.blurRadius, ')');
    }

    public static final Shadow None;
}
