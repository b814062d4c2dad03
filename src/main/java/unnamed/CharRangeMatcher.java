/*
 * Matches characters in the inclusive range lower to upper, which the constructor fixes at A to Z,
 * and prints itself as a CharMatcher.inRange call with both ends as Unicode escapes.
 */
package unnamed;

public final class CharRangeMatcher extends CharMatcherBase {
    public final char lower;
    public final char upper;

    @Override
    public final boolean matches(char c) {
        // Both bounds are inclusive, so 'A' and 'Z' match but '[' does not.
        return this.lower <= c && c <= this.upper;
    }

    @Override
    public final String toString() {
        String lower = CharEscapes.toUnicodeEscape(this.lower);
        String upper = CharEscapes.toUnicodeEscape(this.upper);
        StringBuilder builder = new StringBuilder();
        return builder.append("CharMatcher.inRange('").append(lower).append("', '").append(upper).append("')").toString();
    }

    public CharRangeMatcher() {
        this.lower = 'A';
        this.upper = 'Z';
    }
}
