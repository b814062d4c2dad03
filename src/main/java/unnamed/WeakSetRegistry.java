package unnamed;

import java.util.Collections;
import java.util.WeakHashMap;

/**
 * Holds no state; loading the class only runs the static initializer.
 */
public final class WeakSetRegistry {
    static {
        // The weak-keyed set is created but not kept.
        Collections.newSetFromMap(new WeakHashMap<>());
    }
}
