/*
 * A set view of a map's keys. Clear, contains, isEmpty, remove and size all act directly on the
 * backing map, so changes through either object show in the other. Iteration uses a
 * MapViewIterator over the same map.
 */
package unnamed;

import java.util.Iterator;

public final class KeySetView extends CopiedArraySet {
    public final com.google.common.collect.OooOOO0 backingMap;

    public KeySetView(com.google.common.collect.OooOOO0 map) {
        this.backingMap = map;
    }

    @Override
    public final void clear() {
        this.backingMap.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.backingMap.containsKey(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.backingMap.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        // The iterator is built over the live map with mode 1. Each call returns a fresh iterator.
        return new MapViewIterator(this.backingMap, 1);
    }

    @Override
    public final boolean remove(Object obj) {
        // Success is judged only by whether the map returned a non-null value for the removed key.
        return this.backingMap.remove(obj) != null;
    }

    @Override
    public final int size() {
        return this.backingMap.size();
    }
}
