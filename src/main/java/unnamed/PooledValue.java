/*
 * Wrapper objects recycled through one shared static deque: obtain polls a free instance under the
 * deque's lock, creates a new one when the pool is empty and then sets its value. Equality and
 * hashing go to the wrapped value, so two wrappers of equal values match as map keys.
 */
package unnamed;

import java.util.ArrayDeque;

public final class PooledValue {
    public static final ArrayDeque pool = new ArrayDeque(0);
    public Object value;

    public static PooledValue obtain(Object obj) {
        ArrayDeque arrayDeque = pool;
        PooledValue pooledValue;
        synchronized (arrayDeque) {
            pooledValue = (PooledValue) arrayDeque.poll();
        }
        if (pooledValue == null) {
            pooledValue = new PooledValue();
        }
        pooledValue.value = obj;
        return pooledValue;
    }

    @Override
    public final boolean equals(Object obj) {
        // value must be non-null here and in hashCode, or they throw NullPointerException.
        return (obj instanceof PooledValue) && this.value.equals(((PooledValue) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
