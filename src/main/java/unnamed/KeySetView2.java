/*
 * Presents the keys of an ObservableArrayMap as a live Set: lookups, size, iteration, removals and
 * clear all act on the map itself, while add and addAll are rejected. equals and hashCode follow
 * the general Set contract, comparing by size and membership and summing element hashes. Both
 * toArray forms copy keys in index order using keyAt.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class KeySetView2 implements Set {
    public final ObservableArrayMap map;

    public KeySetView2(ObservableArrayMap observableArrayMap) {
        this.map = observableArrayMap;
    }

    @Override
    public final boolean add(Object element) {
        // Both add methods throw, so this view never inserts keys.
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        // Clearing the view empties the whole map, values included.
        this.map.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.containsKey(element);
    }

    @Override
    public final boolean containsAll(Collection elements) {
        return this.map.containsAllKeys(elements);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof Set) {
            try {
                Set otherSet = (Set) other;
                // Equal sizes plus containment of every element of the other set mean the same
                // keys, so {a, b} equals {b, a}.
                if (this.map.size == otherSet.size() && this.map.containsAllKeys(otherSet)) {
                    return true;
                }
                return false;
            } catch (NullPointerException ignored) {
                return false;
            } catch (ClassCastException ignored2) {
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Sum of the key hash codes, with null keys adding 0; keys hashing to 3 and 5 give 8 in
        // either order.
        int hashSum = 0;
        int i = this.map.size - 1;
        while (i >= 0) {
            Object obj = this.map.keyAt(i);
            hashSum = obj == null ? hashSum : hashSum + obj.hashCode();
            i--;
        }
        return hashSum;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new KeySetIterator(this.map, 0);
    }

    @Override
    public final boolean remove(Object element) {
        ObservableArrayMap backingMap = this.map;
        // indexOf gives a negative value for an absent key, and only a found key is removed by its
        // position.
        int index = backingMap.indexOf(element);
        if (index >= 0) {
            backingMap.removeAt(index);
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection elements) {
        return this.map.removeAllKeys(elements);
    }

    @Override
    public final boolean retainAll(Collection elements) {
        return this.map.retainAllKeys(elements);
    }

    @Override
    public final int size() {
        return this.map.size;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        ObservableArrayMap backingMap = this.map;
        int size = backingMap.size;
        // An array too small for all keys is replaced by a new one of the same component type, so
        // callers must use the returned array.
        if (array.length < size) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        }
        for (int i = 0; i < size; i++) {
            array[i] = backingMap.keyAt(i);
        }
        // When the array has spare room, the slot just past the last key is set to null: with 2
        // keys in a length-4 array, index 2 becomes null and index 3 is untouched.
        if (array.length > size) {
            array[size] = null;
        }
        return array;
    }

    @Override
    public final Object[] toArray() {
        ObservableArrayMap backingMap = this.map;
        int size = backingMap.size;
        Object[] result = new Object[size];
        for (int i = 0; i < size; i++) {
            result[i] = backingMap.keyAt(i);
        }
        return result;
    }
}
