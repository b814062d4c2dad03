/*
 * Exposes an int cell as boxed values. Implementers must also be IntCell, or both casts throw
 * ClassCastException.
 */
package unnamed;

public interface NumericValue extends ConfigSource, ValueHolder {
    @Override
    default Object getValue() {
        return Integer.valueOf(((IntCell) this).getIntValue());
    }

    @Override
    default void setValue(Object value) {
        // Any Number is accepted and truncated by intValue; for example 2.9 is stored as 2.
        int intValue = ((Number) value).intValue();
        ((IntCell) this).setIntValue(intValue);
    }
}
