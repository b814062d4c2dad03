package unnamed;

public abstract class UnicodeEscaper implements MatchRule {
    public static String toUnicodeEscape(char c) {
        char[] chars = new char[6];
        chars[0] = '\\';
        chars[1] = 'u';
        chars[2] = '\u0000';
        chars[3] = '\u0000';
        chars[4] = '\u0000';
        chars[5] = '\u0000';
        // Fill the four hex digits from the lowest nibble upwards.
        for (int i = 0; i < 4; i++) {
            chars[5 - i] = "0123456789ABCDEF".charAt(c & 0xF);
            c >>= 4;
        }
        return String.copyValueOf(chars);
    }

    public abstract boolean isEscaped(char c);
}
