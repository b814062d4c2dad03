/*
 * Gives each thread its own ArrayList, created with capacity 3 after a capacity check.
 */
package unnamed;

import java.util.ArrayList;

public final class ArrayListThreadLocal extends ThreadLocal {
    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        AnimationFactory.checkCapacity(3, "initialArraySize");
        return new ArrayList(3);
    }
}
