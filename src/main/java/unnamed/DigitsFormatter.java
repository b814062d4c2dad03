/*
 * Describes a four-wide number field for date-time formatting, where everything except the shared
 * default descriptor follows from the chosen padding. The constructor turns the padding into digit
 * counts, getTheme range-checks the minimum count, and getLayout builds the alternatives a value
 * may take. Those alternatives are two digit parts from buildJoinedText, the first unbounded and
 * the second bounded, plus one made of a plus sign followed by a digits part sized one past the
 * maximum. Equality and hashing look only at the padding.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlinx.datetime.format.Padding;

public final class DigitsFormatter implements ResourceProvider {

    public final FieldDefault formatConfig;

    /**
     * 4 for ZERO padding and 1 for any other padding; read by getTheme and getLayout.
     */
    public final Integer minDigits;

    /**
     * The field length 4 only for SPACE padding, null otherwise; passed unchanged into every
     * digits part getLayout builds.
     */
    public final Integer spacePadding;

    /**
     * Always 4 from the constructor, so getLayout always takes its bounded branch.
     */
    public final Integer maxDigits;

    public final Padding padding;


    public DigitsFormatter(Padding padding) {
        NamedDescriptor descriptor = DateTimeFormatDefaults.defaultFormat;
        Integer fieldLength = 4;
        Integer minDigits;
        if (padding != Padding.ZERO) {
            minDigits = 1;
        } else {
            minDigits = 4;
        }

        Integer spacePadding;
        if (padding == Padding.SPACE) {
            spacePadding = fieldLength;
        } else {
            spacePadding = null;
        }

        this.formatConfig = descriptor;
        this.minDigits = minDigits;
        this.spacePadding = spacePadding;
        this.maxDigits = fieldLength;
        this.padding = padding;
    }

    @Override
    public final Theme getTheme() {
        this.formatConfig.getOwner();
        Integer minDigits = this.minDigits;
        // A null minimum counts as 0; the constructor only yields 1 or 4, so both range checks
        // pass for every instance it builds.
        int digits = minDigits != null ? minDigits : 0;
        Theme theme = new Theme();
        if (digits < 0) {
            Logger3.error(HashCombiner.formatIntStrings(digits, "The minimum number of digits (", ") is negative"));
            return null;
        } else if (digits > 9) {
            Logger3.error(HashCombiner.formatIntStrings(digits, "The minimum number of digits (", ") exceeds the length of an Int"));
            return null;
        } else {
            return this.spacePadding != null ? new Theme() : theme;
        }
    }

    @Override
    public final ListPair getLayout() {
        ListPair[] parts = new ListPair[1];
        FieldDefault config = this.formatConfig;
        RequiredFieldAccessor owner = config.getOwner();
        String name = config.getName();
        Integer minDigits = this.minDigits;
        Integer spacePadding = this.spacePadding;
        // First alternative: no upper bound, trailing flag true.
        parts[0] = ComposeUtils.buildJoinedText(minDigits, null, spacePadding, owner, name, true);
        ArrayList list = CollectionHelpersKt.arrayListOf(parts);
        Integer maxDigits = this.maxDigits;
        EmptyList empty = EmptyList.INSTANCE;
        if (maxDigits != null) {
            list.add(ComposeUtils.buildJoinedText(minDigits, maxDigits, spacePadding, owner, name, false));
            PlusLiteral plus = new PlusLiteral("+");
            // With maxDigits 4 this is 5, so the plus-sign alternative's digits part starts from
            // one more digit than the field width.
            Integer overflowDigits = maxDigits.intValue() + 1;
            List digitParsers = CollectionHelpersKt.listOf(new PaddedDigits(overflowDigits, null, owner, name, false));
            List parsers = CollectionHelpersKt.listOf(new Parser[]{plus, new NumberParser(digitParsers)});
            list.add(new ListPair(parsers, empty));
        } else {
            list.add(ComposeUtils.buildJoinedText(minDigits, null, spacePadding, owner, name, false));
        }
        return new ListPair(empty, list);
    }

    @Override
    public final FieldDefault getSettings() {
        return this.formatConfig;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof DigitsFormatter) {
            Padding otherPadding = ((DigitsFormatter) other).padding;
            if (this.padding == otherPadding) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes in the hash of a constant false, so equal paddings always give equal hashes,
        // matching equals.
        return (this.padding.hashCode() * 31 + Boolean.hashCode(false));
    }
}
