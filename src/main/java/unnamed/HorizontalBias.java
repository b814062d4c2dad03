/*
 * Immutable horizontal alignment given by a bias, where -1 places a child at the start edge, 0
 * centres it and 1 places it at the end edge. It mirrors the bias for right-to-left layouts.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class HorizontalBias {

    public final float bias;

    public HorizontalBias(float bias) {

        this.bias = bias;
    }


    /**
     * The offset is round((bias + 1) * (container - child) / 2). For example, child 100, container
     * 300 and bias 0.5 give 150 in Ltr; in Rtl the bias becomes -0.5 and the offset is 50.
     */
    public final int calculateOffset(int childWidth, int containerWidth, LayoutDirection layoutDirection) {
        float f = 1.0f;
        if (layoutDirection != LayoutDirection.Ltr) {
            f = bias * -1.0f;
        } else {
            f = bias;
        }
        float freeSpace = (containerWidth - childWidth) / 2.0f;
        return Math.round((f + 1.0f) * freeSpace);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof HorizontalBias)) {
            return false;
        }
        HorizontalBias horizontalBias = (HorizontalBias) object;
        // Comparing raw float bits makes 0.0 and -0.0 unequal and NaN equal to itself, which
        // matches Float.hashCode.
        long longBits = Float.floatToIntBits(bias);
        long otherLongBits = Float.floatToIntBits(horizontalBias.bias);
        return longBits == otherLongBits;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(bias);
    }

    @Override
    public final String toString() {
        return TextBuilders.appendFloatChar(new StringBuilder("Horizontal(bias="), this.bias, ')');
    }
}
