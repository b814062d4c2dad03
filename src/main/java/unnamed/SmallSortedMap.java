/*
 * The smallest keys live in the array, and the overflow holds only keys that sort after all of
 * them. insert moves the largest array entry into overflow when the array is full. It also sends a
 * key that would land past slot 15 straight to overflow. removeAt refills the freed slot from the
 * smallest overflow key. Lookups try binarySearch on the array, then the overflow. Keys must be
 * Comparable. Every mutator runs checkMutable first and throws once readOnly is set.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/* Sorted map that keeps up to 16 entries in a sorted array and the rest in an overflow map. */
public final class SmallSortedMap extends AbstractMap {
    /**
     * Allocated with 16 slots on the first insert and dropped by clear. Only indexes below count
     * hold live entries.
     */
    public Object[] array;
    public int count;
    public volatile EntrySetView entrySetView;
    public Map overflow;
    /**
     * Both fields start as the shared immutable empty map. getOverflowMap swaps in a TreeMap and
     * its descending view the first time overflow storage is needed.
     */
    public Map overflowDescending = overflow = Collections.EMPTY_MAP;
    public boolean readOnly;

    public final void checkMutable() {
        if (this.readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    public final SortedMap getOverflowMap() {
        checkMutable();
        // Replaced only while the map is empty and not already a TreeMap, so existing overflow
        // entries are never dropped.
        if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
            TreeMap map = new TreeMap();
            this.overflow = map;
            this.overflowDescending = map.descendingMap();
        }
        return (SortedMap) this.overflow;
    }

    @Override
    public final void clear() {
        checkMutable();
        int i = this.count;
        if (i != 0) {
            this.array = null;
            this.count = 0;
        }
        if (!this.overflow.isEmpty()) {
            this.overflow.clear();
        }
    }

    @Override
    public final boolean containsKey(Object obj) {
        // A key that is not Comparable throws ClassCastException here, before any lookup.
        Comparable comparable = (Comparable) obj;
        return binarySearch(comparable) >= 0 || this.overflow.containsKey(comparable);
    }

    @Override
    public final Set entrySet() {
        // The view is built on the first call and reused afterward.
        if (this.entrySetView == null) {
            this.entrySetView = new EntrySetView(this, 2);
        }
        return this.entrySetView;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmallSortedMap)) {
            return super.equals(obj);
        }
        SmallSortedMap smallSortedMap = (SmallSortedMap) obj;
        int size = size();
        if (size != smallSortedMap.size()) {
            return false;
        }
        // Equal sizes but different array counts: the entry-set comparison handles the differing
        // split.
        int i = this.count;
        if (i != smallSortedMap.count) {
            return entrySet().equals(smallSortedMap.entrySet());
        }
        // Same count: both arrays are sorted, so entries compare pairwise in key order.
        for (int i2 = 0; i2 < i; i2++) {
            if (!getEntry(i2).equals(smallSortedMap.getEntry(i2))) {
                return false;
            }
        }
        // If count differs from size, this map has overflow entries. Since sizes and counts match,
        // the other map has as many, so the overflow maps are compared directly.
        if (i != size) {
            return this.overflow.equals(smallSortedMap.overflow);
        }
        return true;
    }

    @Override
    public final Object get(Object obj) {
        Comparable comparable = (Comparable) obj;
        int binarySearch = binarySearch(comparable);
        if (binarySearch >= 0) {
            return ((ArrayEntry) this.array[binarySearch]).value;
        }
        return this.overflow.get(comparable);
    }

    @Override
    public final int hashCode() {
        // The result is the sum of the array entries' hashes plus the overflow map's hash.
        // Map.hashCode is itself a sum of entry hashes, so the total is a sum over all entries.
        int i = this.count;
        int i2 = 0;
        for (int i3 = 0; i3 < i; i3++) {
            i2 += this.array[i3].hashCode();
        }
        return this.overflow.size() > 0 ? i2 + this.overflow.hashCode() : i2;
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        return insert((Comparable) obj, obj2);
    }

    @Override
    public final Object remove(Object obj) {
        checkMutable();
        Comparable comparable = (Comparable) obj;
        int binarySearch = binarySearch(comparable);
        if (binarySearch >= 0) {
            return removeAt(binarySearch);
        }
        // With no overflow, absence is reported as null without a second lookup.
        if (this.overflow.isEmpty()) {
            return null;
        }
        return this.overflow.remove(comparable);
    }

    @Override
    public final int size() {
        int i = this.count;
        return this.overflow.size() + i;
    }

    public final ArrayEntry getEntry(int i) {
        // Slots past count may hold stale references left by removeAt, so they are rejected.
        if (i < this.count) {
            return (ArrayEntry) this.array[i];
        }
        throw new ArrayIndexOutOfBoundsException(i);
    }

    public final Set entries() {
        // Returns overflow entries only, ascending once overflow is a TreeMap, or an empty set
        // while there is none.
        return (Set) (this.overflow.isEmpty() ? Collections.EMPTY_SET : this.overflow.entrySet());
    }

    public final Object insert(Comparable comparable, Object obj) {
        checkMutable();
        int binarySearch = binarySearch(comparable);
        if (binarySearch >= 0) {
            // An existing array key gets its value replaced in place, and setValue returns the
            // previous value.
            return ((ArrayEntry) this.array[binarySearch]).setValue(obj);
        }
        checkMutable();
        if (this.array == null) {
            this.array = new Object[16];
        }
        // Decodes the insertion point: a binarySearch result of -4 gives slot 3.
        int i2 = -(binarySearch + 1);
        // Slot 16 means the key sorts after all 16 array keys, so it belongs in overflow. A put
        // there also updates a key already stored in overflow.
        if (i2 >= 16) {
            return getOverflowMap().put(comparable, obj);
        }
        // Full array: the largest entry in slot 15 moves to overflow to make room, and count drops
        // to 15 before the shift.
        if (this.count == 16) {
            ArrayEntry arrayEntry = (ArrayEntry) this.array[15];
            this.count = 15;
            getOverflowMap().put(arrayEntry.key, arrayEntry.value);
        }
        Object[] objArr = this.array;
        int length = this.array.length;
        // Shifts slots i2 through 14 right by one; for i2 = 3 that moves 12 references. Slot 15 is
        // overwritten, and it holds the evicted entry or an unused slot.
        System.arraycopy(objArr, i2, objArr, i2 + 1, (15 - i2) - 0);
        this.array[i2] = new ArrayEntry(this, comparable, obj);
        this.count++;
        // Null tells the caller there was no previous value, as Map.put does.
        return null;
    }

    public final Object removeAt(int i) {
        checkMutable();
        Object[] objArr = this.array;
        Object value = ((ArrayEntry) objArr[i]).value;
        // Closes the gap: with count 5 and i 1, slots 2 to 4 move to 1 to 3.
        System.arraycopy(objArr, i + 1, objArr, i, (this.count - i) - 1);
        this.count--;
        if (!this.overflow.isEmpty()) {
            // refill the freed array slot with the smallest overflow entry
            Iterator it = getOverflowMap().entrySet().iterator();
            // TreeMap iterates in ascending order, so this is the smallest overflow key, which
            // sorts after every array key and keeps the array sorted.
            Map.Entry entry = (Map.Entry) it.next();
            int i2 = this.count;
            this.count = i2 + 1;
            objArr[i2] = new ArrayEntry(this, (Comparable) entry.getKey(), entry.getValue());
            // Removing through the iterator keeps the key from living in both the array and
            // overflow.
            it.remove();
        }
        return value;
    }

    /* Returns the index of the key, or -(insertion point + 1) when it is absent. */
    public final int binarySearch(Comparable comparable) {
        int i2 = this.count;
        int i3 = 0;
        int i4 = i2 - 1;
        // Fast path: the key is compared with the last array key first. A key larger than every
        // array key returns -(count + 1) without a search, and a match on the last key returns at
        // once.
        if (i4 >= 0) {
            int compareTo = comparable.compareTo(((ArrayEntry) this.array[i4]).key);
            if (compareTo > 0) {
                return -(i2 + 1);
            }
            if (compareTo == 0) {
                return i4;
            }
        }
        while (i3 <= i4) {
            // The midpoint sum cannot overflow, because indexes stay below 16.
            int i5 = (i3 + i4) / 2;
            int compareTo2 = comparable.compareTo(((ArrayEntry) this.array[i5]).key);
            if (compareTo2 < 0) {
                i4 = i5 - 1;
            } else if (compareTo2 <= 0) {
                return i5;
            } else {
                i3 = i5 + 1;
            }
        }
        // Example: for array keys 10, 20, 30 and key 25, the loop ends with i3 = 2, so the result
        // is -3 and insert uses slot 2.
        return -(i3 + 1);
    }
}
