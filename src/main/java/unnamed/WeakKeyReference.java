/*
 * Weak reference to a CachedResource that strongly keeps its cache key and cacheable flag, so both
 * stay readable after the referent is cleared and enqueued.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class WeakKeyReference extends WeakReference {
   public final CacheKey2 key;
   public final boolean isFlagged;
   public HeldResource next;

   public WeakKeyReference(CacheKey2 key, CachedResource resource, ReferenceQueue queue) {
      super(resource, queue);
      ObjectsUtil.checkNotNull(key, "Argument must not be null");
      this.key = key;
      this.isFlagged = resource.cacheable;
      this.next = null;
   }
}
