/*
 * Holds a vertical alignment bias and turns it into an offset within free space; equality and
 * hashing follow Float semantics.
 */
package unnamed;

public final class VerticalBias {
    public final float bias;

    public VerticalBias(float bias) {
        this.bias = bias;
    }

    public final int computeOffset(int i, int j) {
        // The offset is half the gap scaled by 1 plus bias. For i=100 and j=300 the half gap is
        // 100, giving 0 for bias -1, 100 for bias 0 and 200 for bias 1.
        float space = (j - i) / 2.0f;
        return Math.round((1.0f + this.bias) * space);
    }

    @Override
    public final boolean equals(Object obj) {
        float bias;
        if (this == obj) return true;
        if (!(obj instanceof VerticalBias)) return false;
        VerticalBias that = (VerticalBias) obj;
        bias = that.bias;
        // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, which matches
        // Float.hashCode.
        return Float.compare(this.bias, bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Vertical(bias=");
        return TextBuilders.appendFloatChar(sb, this.bias, ')');
    }
}
