/*
 * Base for snapshots that carry an id, a SnapshotIds set and a pinned index taken from
 * ListenerRegistry.indexPool. A nonzero id pins an id drawn from the set, and dispose() later adds
 * the snapshot's id to the global set and releases that pin, both under ListenerRegistry.lock.
 * makeCurrent() and recycle() store a snapshot in a thread-local holder.
 */
package unnamed;

public abstract class StateSnapshot {
   public boolean dirty;
   public SnapshotIds state;
   public long id;
   public int index;

   public StateSnapshot(long snapshotId, SnapshotIds snapshotIdSet) {
      this.state = snapshotIdSet;
      this.id = snapshotId;
      RootSnapshot globalSnapshot = ListenerRegistry.globalSnapshot;
      int pinnedIndex;
      if (snapshotId != 0L) {
         // Find the lowest id in the set
         SnapshotIds ids = this.getState();
         // With highWords present, its first element is used. Otherwise it is lowWord's lowest set
         // bit plus baseIndex, so base 100 and lowWord 0b1000 give 103. Otherwise it is highWord's
         // lowest bit plus base plus 64, so highWord 0b10 gives 165. If all are empty, the
         // constructor's id is used.
         long baseIndex = ids.baseIndex;
         long[] highWords = ids.highWords;
         if (highWords != null) {
            snapshotId = highWords[0];
         } else {
            long lowWord = ids.lowWord;
            if (lowWord != 0L) {
               snapshotId = baseIndex + (long)Long.numberOfTrailingZeros(lowWord);
            } else {
               long highWord = ids.highWord;
               if (highWord != 0L) {
                  snapshotId = baseIndex + 64L + (long)Long.numberOfTrailingZeros(highWord);
               }
            }
         }

         synchronized (ListenerRegistry.lock) {
            pinnedIndex = ListenerRegistry.indexPool.allocate(snapshotId);
         }
      } else {
         // Id 0 pins nothing; -1 tells releaseIndex there is nothing to release.
         pinnedIndex = -1;
      }

      this.index = pinnedIndex;
   }

   public static void recycle(StateSnapshot snapshot) {
      NotificationBuilder2 current = ListenerRegistry.threadLocal;
      current.putValue(snapshot);
   }

   public abstract UnaryFunction getReadObserver();

   public abstract void validateModified();

   public abstract boolean isValid();

   public abstract UnaryFunction getWriteObserver();

   public abstract void markAsUsed();

   public abstract void recordRead();

   public abstract void setReadObserver(ObservedState observed);

   public abstract void notifyModified();

   public abstract StateSnapshot takeNestedSnapshot(UnaryFunction readObserver);

   public final void dispose() {
      synchronized(ListenerRegistry.lock) {
         // Changes are applied before the pin is released, inside one lock.
         this.applyChanges();
         this.deactivate();
      }
   }

   public void applyChanges() {
      // plus returns the set to store, so the global field is reassigned.
      ListenerRegistry.snapshotIds = ListenerRegistry.snapshotIds.plus(this.getId());
   }

   public SnapshotIds getState() {
      return this.state;
   }

   public long getId() {
      return this.id;
   }

   public int getWriteCount() {
      return 0;
   }

   /**
    * Returns the snapshot the thread held before this one replaced it.
    */
   public final StateSnapshot makeCurrent() {
      NotificationBuilder2 current = ListenerRegistry.threadLocal;
      StateSnapshot previous = (StateSnapshot)current.get();
      current.putValue(this);
      return previous;
   }

   public final void releaseIndex() {
      int pinnedIndex = this.index;
      if (pinnedIndex >= 0) {
         ListenerRegistry.releaseIndex(pinnedIndex);
         // Resetting to -1 makes repeated calls release the pin only once.
         this.index = -1;
      }

   }

   public void deactivate() {
      this.releaseIndex();
   }

   public void setState(SnapshotIds state) {
      this.state = state;
   }

   public void setId(long id) {
      this.id = id;
   }

   public void setWriteCount(int count) {
      // This class rejects every update, while its getWriteCount reports 0.
      throw new IllegalStateException("Updating write count is not supported for this snapshot".toString());
   }
}
