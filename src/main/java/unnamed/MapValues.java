/*
 * Live view of a TrieMapBuilder's values. size, clear and contains go straight to the map, add is
 * refused with UnsupportedOperationException, and iteration runs through a MapValuesIterator.
 */
package unnamed;

import java.util.Iterator;

public final class MapValues extends BaseMutableCollection {
    public final TrieMapBuilder map;

    public MapValues(TrieMapBuilder map) {
        this.map = map;
    }

    @Override
    public final int getSize() {
        return this.map.count;
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.containsValue(element);
    }

    @Override
    public final Iterator iterator() {
        // Eight ValueNodeIterator slots are made up front and handed with the map to
        // MapValuesIterator.
        TrieNodeIterator[] capacity = new TrieNodeIterator[8];
        for (int i = 0; i < 8; i += 1) {
            ValueNodeIterator element = new ValueNodeIterator(2);
            capacity[i] = element;
        }
        MapValuesIterator iterator = new MapValuesIterator(this.map, capacity);
        return iterator;
    }
}
