/*
 * Collects released Poolable objects in a deque after clearing their data and owner references.
 */
package unnamed;

import java.util.ArrayDeque;

public final class ObjectPool {
    public final ArrayDeque pool;

    public ObjectPool(int i) {
        // Mode 1 uses ArrayDeque's default capacity, and any other mode requests capacity 0. Both
        // start empty.
        switch (i) {
            case 1:
                this.pool = new ArrayDeque();
                return;
            default:
                this.pool = new ArrayDeque(0);
                return;
        }
    }

    /**
     * Synchronized because ArrayDeque is not thread-safe when several threads release at once.
     */
    public synchronized void release(Poolable item) {
        item.data = null;
        item.owner = null;
        this.pool.offer(item);
    }
}
