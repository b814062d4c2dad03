package unnamed;

public final class KeyedValue {
    public final Float value;
    public FloatTransform spec;

    public KeyedValue(Float value, FloatTransform spec) {
        this.value = value;
        this.spec = spec;
    }

    /**
     * Compares this object to the specified object to determine if they are equal. To be equal, both
     * objects must be instances of KeyedValue and their value and spec properties must be equal.
     *
     * @param other The object to compare with this KeyedValue.
     * @return true if the objects are equal; false if not.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof KeyedValue) {
            if (((KeyedValue) other).value.equals(value)
                    && ObjectsUtil.areEqual(((KeyedValue) other).spec, spec)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the hash code value for this KeyedValue, combining the hash codes of the value and the
     * spec.
     *
     * @return The hash code value for this KeyedValue.
     */
    @Override
    public final int hashCode() {
        return ObjectHelpers.mixHash(0, value.hashCode() * 31, 31) + spec.hashCode();
    }
}
