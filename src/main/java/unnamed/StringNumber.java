/*
 * A Number backed by its decimal string, which each conversion parses again. Equality and hashing
 * use the raw string, so "1.0" and "1" are unequal even though they are numerically the same.
 */
package unnamed;

import java.math.BigDecimal;

public final class StringNumber extends Number {

    private final String value;

    public StringNumber(String value) {
        this.value = value;
    }

    /**
     * Java serialization calls writeReplace, so the stream holds a BigDecimal of the same text.
     * Text that BigDecimal cannot parse throws NumberFormatException at that point.
     */
    private Object writeReplace() {
        return new BigDecimal(this.value);
    }

    @Override
    public final double doubleValue() {
        return Double.parseDouble(this.value);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof StringNumber) {
            StringNumber that = (StringNumber) o;
            String thisValue = this.value;
            String thatValue = that.value;
            return thisValue == thatValue || thisValue.equals(thatValue);
        }
        return false;
    }

    @Override
    public final float floatValue() {
        return Float.parseFloat(this.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final int intValue() {
        // Tries int, then long truncated to 32 bits, then BigDecimal. For example, "3000000000"
        // fails Integer.parseInt, parses as a long and casts to -1294967296. "2.5" reaches
        // BigDecimal and yields 2.
        try {
            return Integer.parseInt(this.value);
        } catch (NumberFormatException e) {
            try {
                return (int) Long.parseLong(this.value);
            } catch (NumberFormatException ignored) {
                return new BigDecimal(this.value).intValue();
            }
        }
    }

    @Override
    public final long longValue() {
        try {
            // "1e3" fails Long.parseLong, and BigDecimal turns it into 1000.
            return Long.parseLong(this.value);
        } catch (NumberFormatException e) {
            return new BigDecimal(this.value).longValue();
        }
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
