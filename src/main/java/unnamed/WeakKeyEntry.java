/*
 * Chained hash entry whose key is held only through a WeakReference, so the key can be garbage
 * collected. Once that happens, the reference is enqueued on the queue passed to the constructor
 * and getKey returns null. The hash and the link to the next entry are fixed at construction,
 * which keeps the chain intact after the key is gone.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public abstract class WeakKeyEntry extends WeakReference implements HashedEntry {
    public final int hash;
    public final HashedEntry next;

    /**
     * weakKeyEntry is the following entry in the same hash chain and may be null at the end of the
     * chain.
     */
    public WeakKeyEntry(ReferenceQueue referenceQueue, Object obj, int i, WeakKeyEntry weakKeyEntry) {
        super(obj, referenceQueue);
        this.hash = i;
        this.next = weakKeyEntry;
    }

    @Override // unnamed.HashedEntry
    public final HashedEntry getNext() {
        return this.next;
    }

    @Override // unnamed.HashedEntry
    public final int getHash() {
        return this.hash;
    }

    @Override // unnamed.HashedEntry
    public final Object getKey() {
        // Returns null once the referent has been cleared.
        return get();
    }
}
