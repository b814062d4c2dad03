/*
 * Exposes NULL_VALUE, a public static constant whose value is null.
 */
package unnamed;

import java.util.HashSet;

public abstract class NullSentinel {
    public static final Object NULL_VALUE = null;

    static {
        new HashSet<>();
    }
}
