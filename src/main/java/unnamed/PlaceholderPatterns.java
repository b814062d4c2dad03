/*
 * Static holder whose initializer compiles a pattern for ${...} placeholders.
 */
package unnamed;

import java.util.regex.Pattern;

public abstract class PlaceholderPatterns {
    public static final int stable;

    static {
        stable = 0;
        // The reluctant .*? makes each match stop at the first closing brace.
        Pattern.compile("\\$\\{(.*?)\\}");
    }
}
