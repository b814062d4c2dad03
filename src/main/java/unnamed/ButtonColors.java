/*
 * Immutable set of five packed color values, an optional tones array and a shape kind, with
 * value-based equality and hashing. Equality compares the colors, the tones and the shape. The
 * hash folds the five colors in with a factor of 31, then adds the tones array's content hash and
 * the shape's hash.
 */
package unnamed;

import java.util.Arrays;

public final class ButtonColors {
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;
    public final long borderColor;
    public final float[] tones;

    public final ShapeKind shape;

    /**
     * Arguments map in order to container, content, disabled container, disabled content and
     * border colors, then tones and shape.
     */
    public ButtonColors(
            long j,
            long j2,
            long j3,
            long j4,
            long j5,
            float[] fArr,
            ShapeKind shape2) {
        this.containerColor = j;
        this.contentColor = j2;
        this.disabledContainerColor = j3;
        this.disabledContentColor = j4;
        this.borderColor = j5;
        this.tones = fArr;
        this.shape = shape2;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ButtonColors other = (ButtonColors) obj;

        boolean b = false;

        // The container, content and border colors must match exactly; the two disabled colors go
        // through ColorComparison.equal instead.
        if (this.containerColor == other.containerColor &&
                this.contentColor == other.contentColor &&
                this.borderColor == other.borderColor &&
                ColorComparison.equal(this.disabledContainerColor, other.disabledContainerColor) &&
                ColorComparison.equal(this.disabledContentColor, other.disabledContentColor)) {
            float[] fArr = other.tones;
            float[] fArr1 = this.tones;
            // Two null tones arrays count as equal and exactly one null counts as unequal; when
            // both are non-null, the array's own equals decides.
            if (fArr1 == null) {
                b = (fArr == null);
            } else if (fArr != null) {
                b = fArr1.equals(fArr);
            }

            if ((b) && this.shape == other.shape) {
                return true;
            }

        }

        return false;
    }

    @Override
    public final int hashCode() {
        int i = AnimationScopeImpl.combine(AnimationScopeImpl.combine(AnimationScopeImpl.combine(AnimationScopeImpl.combine(Long.hashCode(this.containerColor) * 31, 31, this.contentColor), 31, this.borderColor), 31, this.disabledContainerColor), 31, this.disabledContentColor);
        float[] fArr = this.tones;
        // A null tones array adds 0. The running value is multiplied by 31 before the shape's hash
        // is added.
        return ((i + (fArr != null ? Arrays.hashCode(fArr) : 0)) * 31) + this.shape.hashCode();
    }
}
