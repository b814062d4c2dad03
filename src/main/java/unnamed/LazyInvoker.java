/*
 * Deferred computation chosen by kind. Kind 0 reads the value of a TransitionHolder's current
 * state, kind 1 returns its segment, and any other kind indexes an ItemGroup's items by key. The
 * index is built in one pass into a KeyedMap sized to the item count, then wrapped in an
 * ItemIndex.
 */
package unnamed;

import java.util.ArrayList;

public final class LazyInvoker implements NoArgFunction {
   public final int kind;
   public final Object owner;

   public LazyInvoker(int kind, Object owner) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Object owner = this.owner;
      switch(kind) {
      case 0:
         return ((ValueState)((TransitionHolder)owner).currentState).getValue();
      case 1:
         return ((TransitionHolder)owner).getSegment();
      default:
         ArrayList items = ((ItemGroup)owner).items;
         int size = items.size();
         KeyedMap map = new KeyedMap(size);
         int count = items.size();

         for(int i = 0; i < count; ++i) {
            GroupItem item = (GroupItem)items.get(i);
            Object value = item;
            Object tag = item.tag;
            int key = item.key;
            Object mapKey;
            // An item with a tag is keyed by its key and tag together, so equal keys with
            // different tags stay apart.
            if (tag != null) {
               mapKey = new CompositeKey(key, item.tag);
            } else {
               mapKey = key;
            }

            int index = map.findIndex(mapKey);
            boolean absent;
            // A negative index means the key is absent and encodes the free slot as its
            // complement; for example, -3 gives slot 2.
            if (index < 0) {
               absent = true;
            } else {
               absent = false;
            }

            Object existing;
            if (absent) {
               existing = null;
            } else {
               existing = map.values[index];
            }

            // Items sharing a key are collected into one bucket.
            if (existing != null) {
               // The second item with a key turns the stored item into a two-entry bucket. Later
               // items with that key are added to that bucket.
               if (existing instanceof JobBucket) {
                  JobBucket bucket = (JobBucket)existing;
                  bucket.add(value);
                  value = bucket;
               } else {
                  Object[] emptyObjects = ArrayConstants.EMPTY_OBJECTS;
                  JobBucket bucket = new JobBucket(2);
                  bucket.add(existing);
                  bucket.add(value);
                  value = bucket;
               }
            }

            if (absent) {
               int slot = ~index;
               map.keys[slot] = mapKey;
               map.values[slot] = value;
            } else {
               map.values[index] = value;
            }
         }

         return new ItemIndex(map);
      }
   }
}
