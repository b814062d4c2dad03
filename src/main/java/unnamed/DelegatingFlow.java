/*
 * Exposes a StateValueSource as a flow whose collect and getValue calls go straight to the
 * delegate, and decides in fuse whether a requested buffer changes anything or this flow can be
 * returned unchanged.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public final class DelegatingFlow implements ValueHolder3, CollectableFlow, BufferFusible {
   public final StateValueSource delegate;

   public DelegatingFlow(StateValueSource delegate) {
      this.delegate = delegate;
   }

   @Override
   public Object collect(ValueCollector collector, Resumable continuation) {
      return this.delegate.collect(collector, continuation);
   }

   @Override
   public Object getValue() {
      return this.delegate.getValue();
   }

   @Override
   public CollectableFlow fuse(CoroutineContextRef context, int capacity, BufferOverflow onBufferOverflow) {
      // Only DROP_OLDEST with capacity 0, 1 or -2 returns this; for example capacity 1 with
      // DROP_OLDEST keeps this flow, while capacity 64 or any other overflow policy goes to
      // fuseWithBuffer.
      if (capacity < 0 || capacity >= 2) {
         if (capacity != -2 || onBufferOverflow != BufferOverflow.DROP_OLDEST) {
            return CoroutineIntrinsics.fuseWithBuffer(this, context, capacity, onBufferOverflow);
         }
      } else if (onBufferOverflow != BufferOverflow.DROP_OLDEST) {
         return CoroutineIntrinsics.fuseWithBuffer(this, context, capacity, onBufferOverflow);
      }

      return this;
   }
}
