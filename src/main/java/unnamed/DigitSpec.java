/*
 * Describes a fraction-digits field that takes one to nine digits. getTheme validates the digit
 * range, getLayout builds a parser for the field, and equality and hashing use only the length
 * bounds.
 */
package unnamed;

import java.util.List;

public final class DigitSpec implements ResourceProvider {
    public static final List ZERO_DIGITS;
    public final FieldDefault pattern;
    public final int minLength;
    public final int maxLength;
    public final int minDigits;
    public final int maxDigits;
    public final List groups;

    static {
        // Nine zeros, used as the default groups list.
        ZERO_DIGITS = CollectionHelpersKt.listOf(new Integer[]{0, 0, 0, 0, 0, 0, 0, 0, 0});
        CollectionHelpersKt.listOf(new Integer[]{2, 1, 0, 2, 1, 0, 2, 1, 0});
    }

    @Override
    public final ThemeValue getTheme() {
        this.pattern.getOwner();
        this.groups.getClass();
        final ThemeValue value = new ThemeValue();
        final int minDigits = this.minDigits;
        // minDigits must lie in 1..9 and maxDigits in minDigits..9; with the defaults 1 and 9 both
        // checks pass and a new ThemeValue is returned, while a minDigits of 0 goes to
        // Logger3.fail and yields null.
        if (1 <= minDigits && minDigits < 10) {
            if (minDigits > this.maxDigits || this.maxDigits >= 10) {
                throw new IllegalArgumentException(("The maximum number of digits (" + this.maxDigits + ") is not in range " + minDigits + "..9").toString());
            }
            return value;
        } else {
            Logger3.fail(TextBuilders.formatIntStrings(minDigits, "The minimum number of digits (", ") is not in range 1..9"));
            return null;
        }
    }

    @Override
    public final ListPair getLayout() {
        final FieldDefault pattern = this.pattern;
        // One NumberParser wrapping one DigitFormat, built from the digit bounds and the field's
        // owner and name, paired with an empty list.
        return new ListPair(CollectionHelpersKt.singletonList(new NumberParser(CollectionHelpersKt.singletonList(new DigitFormat(this.minDigits, this.maxDigits, pattern.getOwner(), pattern.getName())))), EmptyItemList.INSTANCE);
    }

    public DigitSpec() {
        this.pattern = DateTimeFields.fractionDigitsField;
        this.minDigits = 1;
        this.maxDigits = 9;
        this.groups = DigitSpec.ZERO_DIGITS;
        this.minLength = 1;
        this.maxLength = 9;
    }

    @Override
    public final FieldDefault getSettings() {
        return this.pattern;
    }

    @Override
    public final boolean equals(final Object o) {
        // Equality ignores pattern, digit bounds and groups, matching hashCode, which for the
        // defaults gives 1 * 31 + 9 = 40.
        if (o instanceof DigitSpec) {
            final DigitSpec digitSpec = (DigitSpec) o;
            final int n = digitSpec.minLength;
            final int n2 = this.minLength;
            final int n3 = digitSpec.maxLength;
            final int n4 = this.maxLength;
            if (n2 == n && n4 == n3) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.minLength * 31 + this.maxLength;
    }
}
