/*
 * Map of Comparable keys that keeps up to 16 entries in an ascending list searched by binary
 * search and puts the rest in an overflow map, which ensureSortedOverflow turns into a TreeMap.
 * List keys stay below all overflow keys: insert sends keys that sort past slot 16 to overflow and
 * moves the list's last entry there when the list is full, and removeAt refills the list with the
 * smallest overflow entry. When immutable is set, insert, removeAt, remove, clear and
 * ensureSortedOverflow throw UnsupportedOperationException through checkMutable. createEmpty
 * starts with shared empty collections, which are swapped for mutable ones on the first write.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class SortedSmallMap extends AbstractMap {
   public static final int DEFAULT_MODE;
   public Map overflow;
   public List entries;
   public boolean immutable;
   /**
    * Descending view of the overflow TreeMap, replaced together with overflow.
    */
   public Map overflowDescending;
   /**
    * Created by entrySet on first use and reused after that.
    */
   public volatile EntrySetView entrySetView;

   static {
      DEFAULT_MODE = 0;
   }

   // Returns the index of the key, or -(insertion point + 1) when absent.
   public final int binarySearch(Comparable key) {
      int size = this.entries.size();
      int high = size - 1;
      if (high >= 0) {
         // The last entry is checked first, so adding a larger key costs one comparison: with 16
         // entries it returns -17, which is insertion point 16.
         int cmp = key.compareTo(((SmallEntry) this.entries.get(high)).key);
         if (cmp > 0) {
            return -(size + 1);
         }
         if (cmp == 0) {
            return high;
         }
      }

      int low = 0;
      while (low <= high) {
         int mid = (low + high) / 2;
         int cmp = key.compareTo(((SmallEntry) this.entries.get(mid)).key);
         if (cmp < 0) {
            high = mid - 1;
            continue;
         }
         // cmp is zero here, so mid holds the key.
         if (cmp <= 0) {
            return mid;
         }
         low = mid + 1;
      }

      return -(low + 1);
   }

   public final void checkMutable() {
      if (this.immutable) {
         throw new UnsupportedOperationException();
      }
   }

   public final Map.Entry getEntry(int index) {
      return (Map.Entry) this.entries.get(index);
   }

   public final Set getOverflowEntries() {
      return (Set) (this.overflow.isEmpty() ? Collections.EMPTY_SET : this.overflow.entrySet());
   }

   public final SortedMap ensureSortedOverflow() {
      this.checkMutable();
      // Only an empty overflow that is not yet a TreeMap, such as the initial empty map, is
      // replaced, so no overflow entries are lost.
      if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
         TreeMap map = new TreeMap<>();
         this.overflow = map;
         this.overflowDescending = map.descendingMap();
      }

      return (SortedMap) this.overflow;
   }

   // Keeps up to 16 entries in the sorted list; the rest go to the overflow map.
   public final Object insert(Comparable key, Object value) {
      this.checkMutable();
      int index = this.binarySearch(key);
      // For a key already present, the value is replaced in place and setValue's result is
      // returned.
      if (index >= 0) {
         return ((SmallEntry) this.entries.get(index)).setValue(value);
      }

      this.checkMutable();
      // The shared empty list from createEmpty cannot be modified, so the first insert swaps in an
      // ArrayList.
      if (this.entries.isEmpty() && !(this.entries instanceof ArrayList)) {
         this.entries = new ArrayList<>(16);
      }

      // Trace: with 16 entries and a key larger than all, index is -17 and insertAt is 16, so the
      // pair goes to overflow; a key whose insertAt is 3 instead moves entry 15 to overflow and
      // shifts the rest up.
      int insertAt = -(index + 1);
      if (insertAt >= 16) {
         return this.ensureSortedOverflow().put(key, value);
      }

      if (this.entries.size() == 16) {
         SmallEntry last = (SmallEntry) this.entries.remove(15);
         this.ensureSortedOverflow().put(last.key, last.value);
      }

      this.entries.add(insertAt, new SmallEntry(this, key, value));
      return null;
   }

   public final Object removeAt(int index) {
      this.checkMutable();
      Object removed = ((SmallEntry) this.entries.remove(index)).value;
      if (!this.overflow.isEmpty()) {
         // The TreeMap's ascending iterator yields the smallest overflow key first; appending it
         // keeps the list sorted and below all remaining overflow keys.
         Iterator iterator = this.ensureSortedOverflow().entrySet().iterator();
         Map.Entry entry = (Map.Entry) iterator.next();
         this.entries.add(new SmallEntry(this, (Comparable) entry.getKey(), entry.getValue()));
         iterator.remove();
      }

      return removed;
   }

   @Override
   public final void clear() {
      this.checkMutable();
      if (!this.entries.isEmpty()) {
         this.entries.clear();
      }

      if (!this.overflow.isEmpty()) {
         this.overflow.clear();
      }
   }

   @Override
   public final boolean containsKey(Object o) {
      // Keys must be Comparable; any other argument fails the cast with ClassCastException.
      Comparable key = (Comparable) o;
      return this.binarySearch(key) >= 0 || this.overflow.containsKey(key);
   }

   @Override
   public final Set entrySet() {
      if (this.entrySetView == null) {
         this.entrySetView = new EntrySetView(this, 1);
      }

      return this.entrySetView;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (!(o instanceof SortedSmallMap)) {
            return super.equals(o);
         }

         SortedSmallMap other = (SortedSmallMap) o;
         int size = this.size();
         if (size == other.size()) {
            int listSize = this.entries.size();
            // When the list/overflow split differs, the entry sets are compared instead.
            if (listSize != other.entries.size()) {
               return this.entrySet().equals(other.entrySet());
            }

            // With the same list length, list entries are compared pairwise in order, then the
            // overflows if any entries are there.
            for (int i = 0; i < listSize; i++) {
               if (!this.getEntry(i).equals(other.getEntry(i))) {
                  return false;
               }
            }

            if (listSize != size) {
               return this.overflow.equals(other.overflow);
            }

            return true;
         }

         return false;
      }

      return true;
   }

   @Override
   public final Object get(Object o) {
      Comparable key = (Comparable) o;
      int index = this.binarySearch(key);
      if (index >= 0) {
         return ((SmallEntry) this.entries.get(index)).value;
      }

      return this.overflow.get(key);
   }

   @Override
   public final int hashCode() {
      int size = this.entries.size();
      int hash = 0;

      for (int i = 0; i < size; i++) {
         hash += ((SmallEntry) this.entries.get(i)).hashCode();
      }

      // The overflow map's hash is added to the sum of the list entries' hashes.
      if (this.overflow.size() > 0) {
         return this.overflow.hashCode() + hash;
      }

      return hash;
   }

   @Override
   public final Object put(Object key, Object value) {
      return this.insert((Comparable) key, value);
   }

   @Override
   public final Object remove(Object o) {
      this.checkMutable();
      Comparable key = (Comparable) o;
      int index = this.binarySearch(key);
      if (index >= 0) {
         return this.removeAt(index);
      }

      // An overflow key can be removed directly, since the list and its order are unchanged.
      if (this.overflow.isEmpty()) {
         return null;
      }

      return this.overflow.remove(key);
   }

   @Override
   public final int size() {
      int size = this.entries.size();
      return this.overflow.size() + size;
   }

   public static SortedSmallMap createEmpty() {
      SortedSmallMap map = new SortedSmallMap();
      map.entries = Collections.EMPTY_LIST;
      // Both overflow fields share the empty map until ensureSortedOverflow replaces them.
      map.overflowDescending = map.overflow = Collections.EMPTY_MAP;
      return map;
   }
}
