/*
 * Readable, clearable cache reference that can be recopied for a new queue and entry.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

public interface CacheReference {
    Object get();

    void clear();

    CacheReference copyFor(ReferenceQueue queue, CacheEntry entry);
    
    ReferenceStrategy getStrategy();
}
