/*
 * Tests a span of text against a MatchState and yields a resolved value.
 */
package unnamed;

public interface CharSequenceMatcher {
    Object resolve();

    boolean matchSpan(CharSequence text, int i, int i2, MatchState state);
}
