/*
 * Read side of an open-addressed hash container whose keys sit in keys and whose slot metadata is
 * packed eight control bytes per long. A byte below 128 marks a full slot and equals the key's
 * 7-bit hash tag. contains probes windows of eight bytes and checks candidate keys for equality.
 * equals and hashCode scan every control word for full slots. toString instead follows the links
 * in nextIndexes from firstIndex, so it prints keys in linked order, not slot order.
 */
package unnamed;

public abstract class ScatterMapBase {
   /**
    * contains reads the word after the probed one to build a window that spans two longs; equals
    * and hashCode never scan the last long as a group of its own.
    */
   public long[] controlBytes;
   public int firstIndex;
   public int size;
   /**
    * ANDed with every probe position and slot index to wrap it back into the table.
    */
   public int capacityMask;
   public int growthLeft;
   public Object[] keys;
   /**
    * Bits 31 to 61 of each key's long hold the index of the next key in the chain;
    * Integer.MAX_VALUE ends the chain.
    */
   public long[] nextIndexes;

   // Probes groups of 8 control bytes at a time for the key's 7-bit hash.
   public final boolean contains(Object key) {
      // A null key hashes as 0; multiplying and then XOR-ing in a 16-bit left shift spreads the
      // bits before they are split into a 7-bit tag and a probe start.
      int keyHash = (key != null ? key.hashCode() : 0) * -862048943;
      int hash = keyHash ^ keyHash << 16;
      int targetHash = hash & 0x7f;
      int mask = this.capacityMask;
      // The bits above the tag choose the starting slot.
      int probe = hash >>> 7 & mask;
      int offset = 0;
      while (true) {
         long[] controlBytes = this.controlBytes;
         int wordIndex = probe >> 3;
         // Gathers the eight control bytes that start at probe, taking the high ones from the next
         // word. When shift is 0, Java masks the shift count, so next<<64 equals next; the mask
         // -(long)shift>>63 is then zero and drops it.
         int shift = (probe & 7) << 3;
         long low = controlBytes[wordIndex] >>> shift;
         long group = controlBytes[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
         // XOR with the tag copied into every byte makes matching bytes zero, and the
         // has-zero-byte test sets bit 7 of each such byte; stray flags above a real match are
         // weeded out by the key comparison.
         long diff = targetHash * 72340172838076673L ^ group;
         long matches = ~diff & diff - 72340172838076673L & 0x8080808080808080L;
         while (true) {
            int index;
            if (matches != 0L) {
               // Trailing zeros divided by 8 give the byte's place in the window; adding probe and
               // masking turns that into a slot.
               index = (Long.numberOfTrailingZeros(matches) >> 3) + probe & mask;
               if (!ObjectsUtil.isEqual(this.keys[index], key)) {
                  // Clears the lowest flag and tries the next candidate.
                  matches &= matches - 1L;
                  continue;
               }
            } else {
               // Sets bit 7 only for bytes that have bit 7 set and bit 6 clear. Any such byte ends
               // the search with a miss; otherwise probing moves on by offsets 8, 16, 24 and so
               // on, reaching 8, 24, 48 past the start.
               if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                  offset += 8;
                  probe = probe + offset & mask;
                  break;
               }
               index = -1;
            }
            return index >= 0;
         }
      }
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      if (!(o instanceof ScatterMapBase)) {
         return false;
      }
      ScatterMapBase other = (ScatterMapBase) o;
      // Keys are compared only after the sizes match.
      if (other.size != this.size) {
         return false;
      }
      Object[] keys = this.keys;
      long[] controlBytes = this.controlBytes;
      // lastGroup is the index of the last word scanned; it is negative only when the array has
      // fewer than two words.
      int lastGroup = controlBytes.length - 2;
      if (lastGroup >= 0) {
         int group = 0;
         while (true) {
            long word = controlBytes[group];
            // A word is skipped when every byte has bit 7 set and bit 0 clear, since then none of
            // its slots is full.
            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
               // For the last group, ~(0)>>>31 is 1, so 7 slots are scanned; for earlier groups
               // the difference is negative and all 8 are scanned.
               int slotCount = 8 - (~(group - lastGroup) >>> 31);
               for (int slot = 0; slot < slotCount; slot++) {
                  // With the sizes already equal, finding every full slot's key in other shows
                  // both hold the same keys.
                  if ((0xffL & word) < 128L && !other.contains(keys[(group << 3) + slot])) {
                     return false;
                  }
                  word >>= 8;
               }
               // A 7-slot pass means the last group has just been done.
               if (slotCount != 8) {
                  return true;
               }
            }
            if (group == lastGroup) {
               return true;
            }
            group++;
         }
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Seeded from capacityMask and size, then each key's hash is added, so slot order does not
      // change the result.
      int hash = this.capacityMask * 31 + this.size;
      Object[] keys = this.keys;
      long[] controlBytes = this.controlBytes;
      int lastGroup = controlBytes.length - 2;
      if (lastGroup >= 0) {
         int group = 0;
         while (true) {
            long word = controlBytes[group];
            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
               int slotCount = 8 - (~(group - lastGroup) >>> 31);
               for (int slot = 0; slot < slotCount; slot++) {
                  if ((0xffL & word) < 128L) {
                     Object element = keys[(group << 3) + slot];
                     // A key equal to this container is skipped so its hash does not recurse into
                     // this method.
                     if (!ObjectsUtil.isEqual(element, this)) {
                        hash += element != null ? element.hashCode() : 0;
                     }
                  }
                  word >>= 8;
               }
               if (slotCount != 8) {
                  return hash;
               }
            }
            if (group == lastGroup) {
               return hash;
            }
            group++;
         }
      }
      return hash;
   }

   // Walks the entries in insertion order through the links packed in nextIndexes.
   @Override
   public final String toString() {
      SelfAwareToString formatter = new SelfAwareToString(this);
      StringBuilder builder = new StringBuilder("[");
      Object[] keys = this.keys;
      long[] links = this.nextIndexes;
      int index = this.firstIndex;
      int count = 0;
      while (true) {
         // Reaching Integer.MAX_VALUE closes the bracket; keys a then b print as [a, b], and an
         // empty chain prints [].
         if (index != Integer.MAX_VALUE) {
            int next = (int) (links[index] >> 31 & 0x7fffffffL);
            Object element = keys[index];
            if (count != -1) {
               if (count != 0) {
                  builder.append(", ");
               }
               builder.append((CharSequence) formatter.invoke(element));
               count++;
               index = next;
               continue;
            }
            builder.append("...");
         } else {
            builder.append("]");
         }
         return builder.toString();
      }
   }
}
