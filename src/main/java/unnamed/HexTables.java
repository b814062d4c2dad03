/*
 * Precomputes hex lookup tables once, at class load. HEX_DIGIT_PAIRS maps each byte value to its
 * two lowercase hex characters packed into one int. HEX_DIGIT_LONG_VALUES maps each character code
 * below 256 to its digit value, or to -1 when the character is not a hex digit.
 */
package unnamed;

public abstract class HexTables
{
    public static final int[] HEX_DIGIT_PAIRS;
    public static final long[] HEX_DIGIT_LONG_VALUES;

    // Builds per-byte tables of two packed hex characters and per-character tables of digit values.
    static {
        byte upperIndex = 0;
        int[] table;
        int index;
        int digit;
        table = new int[256];

        for (index = 0; index < 256; ++index) {
            byte value = (byte)index;
            // The high nibble goes in bits 8-15 and the low nibble in bits 0-7; e.g. index 0xA5
            // gives ('a' << 8) | '5'. The & 15 after the shift discards sign extension of the
            // negative byte for indexes 128 and up.
            table[index] = "0123456789abcdef".charAt(value >> 4 & 15) << 8 | "0123456789abcdef".charAt(value & 15);
        }

        HEX_DIGIT_PAIRS = table;
        table = new int[256];

        for (index = 0; index < 256; ++index) {
            digit = index;
            table[index] = "0123456789ABCDEF".charAt(digit >> 4 & 15) << 8 | "0123456789ABCDEF".charAt(digit & 15);
        }

        table = new int[256];

        for (index = 0; index < 256; ++index) {
            table[index] = -1;
        }

        index = 0;

        for (digit = 0; index < "0123456789abcdef".length(); ++digit) {
            table["0123456789abcdef".charAt(index)] = digit;
            ++index;
        }

        index = 0;

        for (digit = 0; index < "0123456789ABCDEF".length(); ++digit) {
            table["0123456789ABCDEF".charAt(index)] = digit;
            ++index;
        }

        int position;
        long[] longTable = new long[256];

        for (position = 0; position < 256; ++position) {
            // Every non-hex character defaults to -1, so a caller can reject invalid input with
            // one lookup.
            longTable[position] = -1L;
        }

        position = 0;
        digit = 0;

        for (; position < "0123456789abcdef".length(); ++digit) {
            longTable["0123456789abcdef".charAt(position)] = (long)digit;
            ++position;
        }

        position = 0;

        // Uppercase letters get the same values as lowercase, so 'F' and 'f' both give 15; the
        // digits 0-9 are written twice with identical values.
        for (; upperIndex < "0123456789ABCDEF".length(); ++position) {
            longTable["0123456789ABCDEF".charAt(upperIndex)] = (long)position;
            ++upperIndex;
        }

        HEX_DIGIT_LONG_VALUES = longTable;
    }
}
