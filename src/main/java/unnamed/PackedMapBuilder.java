/*
 * Converts a LayerBuilder's int-keyed layers into a PackedMap. It collects each key as a time, and
 * each value, mapped through the function in pair.first, as a MapEntry with that value's spec.
 * Time 0 and the builder's durationMs are added if absent, the times are sorted, and the result
 * uses MotionDefaults.DEFAULT_SPEC.
 */
package unnamed;

import java.util.Arrays;

public final class PackedMapBuilder implements ResultConverter {
   public final LayerBuilder source;

   public PackedMapBuilder(LayerBuilder source) {
      this.source = source;
   }

   @Override
   public final PackedMap convert(TaggedPair pair) {
      LayerBuilder builder = this.source;
      IntKeyMap layers = builder.layers;
      // Two extra slots leave room for the time 0 and the durationMs that may be added below.
      GrowableIntList times = new GrowableIntList(layers.size + 2);
      JobMap entries = new JobMap(layers.size);
      int[] keys = layers.keys;
      Object[] values = layers.values;
      long[] controls = layers.controls;
      // Each long packs eight one-byte slot controls; with fewer than two longs the scan is
      // skipped and only 0 and durationMs are recorded.
      int lastGroup = controls.length - 2;
      if (lastGroup >= 0) {
         int group = 0;

         while(true) {
            long control = controls[group];
            // Skip groups that hold no occupied slot
            if ((~control << 7 & control & -9187201950435737472L) != -9187201950435737472L) {
               // Gives 8 for every group before the last and 7 for the last: at group 2 with
               // lastGroup 3, ~(-1) is 0, giving 8; at group 3, ~0 is -1, whose top bit gives 7.
               int slotCount = 8 - (~(group - lastGroup) >>> 31);
               for (int slot = 0; slot < slotCount; ++slot) {
                  // A low byte under 128 marks a live slot; the shift by 8 below then exposes the
                  // next slot's byte.
                  if ((255L & control) < 128L) {
                     int slotIndex = (group << 3) + slot;
                     int key = keys[slotIndex];
                     KeyedValue keyedValue = (KeyedValue)values[slotIndex];
                     times.add(key);
                     entries.put(key, new MapEntry((AnimVector)((UnaryFunction)pair.first).invoke(keyedValue.value), keyedValue.spec));
                  }

                  control >>= 8;
               }

               if (slotCount != 8) {
                  break;
               }
            }

            if (group == lastGroup) {
               break;
            }

            ++group;
         }
      }

      // Make sure the list starts at time 0
      if (!layers.containsKey(0)) {
         int size = times.size;
         if (size < 0) {
            CollectionErrors.throwIndexOutOfBounds("Index must be between 0 and size");
            return null;
         }

         times.ensureCapacity(size + 1);
         int[] data = times.data;
         int count = times.size;
         if (count != 0) {
            // The existing times are moved by one before slot 0 is set; their order does not
            // matter here, because the list is sorted afterward.
            IntArrays.arrayCopy(1, 0, data, data, count);
         }

         data[0] = 0;
         ++times.size;
      }

      if (!layers.containsKey(builder.durationMs)) {
         times.add(builder.durationMs);
      }

      int total = times.size;
      if (total != 0) {
         int[] data = times.data;
         // Keys 300 and 100 with durationMs 500 give [300, 100], then [0, 300, 100], then [0, 300,
         // 100, 500], sorted to [0, 100, 300, 500].
         Arrays.sort(data, 0, total);
      }

      return new PackedMap(times, entries, builder.durationMs, MotionDefaults.DEFAULT_SPEC);
   }
}
