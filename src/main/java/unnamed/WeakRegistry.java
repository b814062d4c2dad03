/*
 * Shared weak-key map in which each access synchronizes on one lock, and entries vanish once their
 * key is otherwise unreachable.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class WeakRegistry {
    public static final Map mCache;

    static {
        Map weakMap = new WeakHashMap();

        weakMap = Collections.synchronizedMap(weakMap);
        mCache = weakMap;
    }
}
