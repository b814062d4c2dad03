/*
 * Weak reference to a cached value that also records the strategy owning it. The reference is
 * registered with the given queue, so it can be enqueued once the value is collected.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class WeakEntryRef extends WeakReference implements CacheReference {
    public final CacheStrategy owner;

    public WeakEntryRef(ReferenceQueue referenceQueue, Object obj, CacheStrategy cacheStrategy) {
        super(obj, referenceQueue);
        this.owner = cacheStrategy;
    }

    @Override
    public final CacheStrategy getStrategy() {
        return this.owner;
    }

    @Override
    public final CacheReference copyFor(ReferenceQueue referenceQueue, CacheOwner cacheOwner) {
        // get() returns the current referent, which is null once the original has been cleared, so
        // the copy may start out already empty.
        return new WeakEntryRef(referenceQueue, get(), cacheOwner);
    }
}
