/*
 * Returns the int-array set produced by CompatUtils.loadEmojiConsistency.
 */
package unnamed;

import java.util.Set;

public abstract class SetFactories {

    public static Set<int[]> setOf() {
        return CompatUtils.loadEmojiConsistency();
    }
}
