/*
 * Wraps one float whose equality and hash treat every other slot as a fixed zero. Two holders
 * compare through DpUtils.isEqual on their values.
 */
package unnamed;

public final class FloatHolder {
    public final float value;

    public FloatHolder(float f) {
        this.value = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof FloatHolder)) {
            return false;
        }
        FloatHolder other = (FloatHolder) obj;
        // The four comparisons of 0.0f with itself do not depend on either instance, so the result
        // varies only with the two value fields.
        return DpUtils.isEqual(0.0f, 0.0f) && DpUtils.isEqual(0.0f, 0.0f) && DpUtils.isEqual(0.0f, 0.0f) && DpUtils.isEqual(this.value, other.value) && DpUtils.isEqual(0.0f, 0.0f);
    }

    @Override
    public final int hashCode() {
        // The constant zero terms give the same contribution for every instance. value enters in
        // the last combine step.
        return Float.hashCode(0.0f) + TextBuilders.hashCombineFloat(TextBuilders.hashCombineFloat(TextBuilders.hashCombineFloat(Float.hashCode(0.0f) * 31, 0.0f, 31), 0.0f, 31), this.value, 31);
    }
}
