/*
 * Wraps one successful regex match over an input string and moves to the next match by searching
 * with a fresh Matcher from where this match ended.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MatchCursor {
    public final Matcher matcher;
    public final String input;
    public final MatchCollection cursor;

    public MatchCursor(Matcher matcher, String str) {
        this.matcher = matcher;
        this.input = str;
        this.cursor = new MatchCollection(0, this);
    }

    public final SpanRange getRange() {
        Matcher matcher = this.matcher;
        return HexParser.rangeUntil(matcher.start(), matcher.end());
    }

    public final MatchCursor next() {
        Matcher matcher = this.matcher;
        // Step past an empty match so the search makes progress
        int end = matcher.end() == matcher.start() ? 1 : 0;
        // Example: a match spanning 3..3 gives end2 4, while a match spanning 2..5 gives 5. If
        // end2 is past the input length, nothing is left to search and null is returned.
        int end2 = matcher.end() + end;
        if (end2 <= this.input.length()) {
            Pattern patternCompile = matcher.pattern();
            String str = this.input;
            // A new Matcher is used because find(end2) resets its matcher, which would change this
            // cursor's start and end.
            Matcher matcher2 = patternCompile.matcher(str);
            matcher2.getClass();
            if (!matcher2.find(end2)) {
                return null;
            }
            return new MatchCursor(matcher2, str);
        }
        return null;
    }
}
