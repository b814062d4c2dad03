/*
 * Set view of an OrderedMap. Reads go through map and writes through backingMap, but the
 * constructor sets both to the same instance, so changes made through the view and through the map
 * are seen by both. Bulk updates report a change by comparing the map's size before and after.
 * retainAll walks the map's slot metadata and element array directly rather than iterating.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySet implements ReadOnlyCollection2, Set, CollectionView
{
    public final OrderedMap map;
    public final OrderedMap backingMap;

    public MapKeySet(OrderedMap source) {
        super();
        map = source;
        backingMap = source;
    }

    @Override
    public boolean add(Object elem) {
        return this.backingMap.add(elem);
    }

    @Override
    public boolean addAll(Collection elements) {
        // Returns true only if plusAssign changed the size, so adding only elements already
        // present gives false.
        boolean changed = false;
        OrderedMap target = this.backingMap;
        int previousSize = target.size;

        for (Object element : elements) {
            target.plusAssign(element);
        }

        if (previousSize != target.size) {
            changed = true;
        }

        return changed;
    }

    @Override
    public void clear() {
        this.backingMap.clear();
    }

    @Override
    public boolean contains(Object element) {
        return this.map.contains(element);
    }

    @Override
    public boolean containsAll(Collection elements) {
        boolean result;
        // An empty argument is contained trivially; otherwise the scan stops at the first element
        // the map lacks.
        if (elements.isEmpty()) {
            result = true;
        } else {
            Iterator iterator = elements.iterator();

            while (true) {
                if (iterator.hasNext()) {
                    Object element = iterator.next();
                    if (this.map.contains(element)) {
                        continue;
                    }

                    result = false;
                    break;
                }

                result = true;
                break;
            }
        }

        return result;
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else {
            // Equality requires exactly this class and compares the underlying maps, so any other
            // Set with the same elements is reported unequal.
            if (other != null && MapKeySet.class == other.getClass()) {
                MapKeySet that = (MapKeySet)other;
                if (this.map.equals(that.map)) {
                    result = true;
                    return result;
                }
            }

            result = false;
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Uses the map's hash so that equal views, whose maps are equal, hash alike.
        return this.map.hashCode();
    }

    @Override
    public boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public Iterator iterator() {
        return new MapKeySetIterator(this);
    }

    @Override
    public boolean remove(Object element) {
        return this.backingMap.remove(element);
    }

    @Override
    public boolean removeAll(Collection elements) {
        boolean changed = false;
        OrderedMap target = this.backingMap;
        int previousSize = target.size;

        for (Object element : elements) {
            target.minusAssign(element);
        }

        if (previousSize != target.size) {
            changed = true;
        }

        return changed;
    }

    @Override
    public boolean retainAll(Collection elements) {
        boolean changed = false;
        OrderedMap target = this.backingMap;
        Object[] keys = target.elements;
        int previousSize = target.size;
        long[] metadata = target.metadata;
        // Index of the last metadata word to scan; with fewer than two words it is negative, the
        // loop is skipped and nothing is removed.
        int lastGroup = metadata.length - 2;
        int slotCount;
        // Each metadata word describes eight slots; a slot byte below 0x80 marks a full slot.
        if (lastGroup >= 0) {
            int group = 0;

            while (true) {
                long word = metadata[group];
                long fullLimit = 128L;
                boolean hasFullSlots;
                // True unless every one of the eight bytes has its high bit set and its lowest bit
                // clear; a word of only such bytes holds no full slot and is skipped.
                if ((((word ^ -1L) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                    hasFullSlots = true;
                } else {
                    hasFullSlots = false;
                }

                if (hasFullSlots) {
                    // Eight slots per word, except the last group, which scans seven; e.g. group 3
                    // with lastGroup 3 gives 8 - 1 = 7.
                    slotCount = 8 - (~(group - lastGroup) >>> 31);
                    int slot = 0;

                    while (slot < slotCount) {
                        if ((word & 255L) < fullLimit) {
                            int slotIndex = (group << 3) + slot;
                            // Removes each full slot whose key the argument does not contain,
                            // using the flat index group * 8 + slot.
                            if (!CollectionUtils.contains((Iterable) elements, keys[slotIndex])) {
                                target.removeElementAt(slotIndex);
                            }
                        }

                        word >>= 8;
                        ++slot;
                    }

                    // Only the last group is short, so the scan ends there.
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

        if (previousSize != target.size) {
            changed = true;
        }

        return changed;
    }

    @Override
    public int size() {
        // Reads the map's size field directly.
        return this.map.size;
    }

    @Override
    public Object[] toArray(Object[] array) {
        return CompatUtils.toTypedArray(this, (Object[]) array);
    }

    @Override
    public String toString() {
        return this.map.toString();
    }

    @Override
    public Object[] toArray() {
        return CompatUtils.toObjectArray(this);
    }
}
