/*
 * BoundedPool whose acquire and release each run while holding one private lock, so callers on
 * different threads never run the base pool logic at the same time.
 */
package unnamed;

public final class SynchronizedPool
extends BoundedPool {
    public final Object lock = new Object();

    public SynchronizedPool(int capacity) {
        super(capacity);
    }

    @Override
    public final boolean release(Object object) {
        // A null object fails here with NullPointerException, before the lock is taken.
        object.getClass();
        boolean released;
        synchronized (this.lock) {
            released = super.release(object);
        }
        return released;
    }

    @Override
    public final Object acquire() {
        Object acquired;
        synchronized (this.lock) {
            acquired = super.acquire();
        }
        return acquired;
    }
}
