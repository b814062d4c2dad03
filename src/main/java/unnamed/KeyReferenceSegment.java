/*
 * Segment subclass of a Guava collection type that owns a ReferenceQueue for keys: OooO0o hands
 * that queue to the inherited OooO00o, OooO0o0 empties it, OooOO0O returns the segment itself, and
 * a static getter exposes the queue to other code.
 */
package unnamed;

import com.google.common.collect.OooO;
import com.google.common.collect.OooOOO0;

import java.lang.ref.ReferenceQueue;

public final class KeyReferenceSegment extends OooO {
   private final ReferenceQueue<Object> queueForKeys = new ReferenceQueue<>();

   public KeyReferenceSegment(OooOOO0 map, int initialCapacity) {
      super(map, initialCapacity);
   }

   public static final ReferenceQueue getQueueForKeys(KeyReferenceSegment segment) {
      return segment.queueForKeys;
   }

   @Override
   public final void OooO0o() {
      super.OooO00o(this.queueForKeys);
   }

   @Override
   public final void OooO0o0() {
      // Discard every key reference that is already enqueued.
      while(this.queueForKeys.poll() != null) {
      }

   }

   @Override
   public final OooO OooOO0O() {
      return this;
   }
}
