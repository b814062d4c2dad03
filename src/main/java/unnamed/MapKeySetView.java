/*
 * Presents the keys of an ArrayMap as a Set view that stores nothing itself. The size, contains,
 * isEmpty, clear and removal methods all read or change the backing map directly, so changes show
 * in both. Adding is refused. remove, removeAll and retainAll call checkMutable on the map before
 * changing anything.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class MapKeySetView extends KeySetBase {
    public final ArrayMap map;

    public MapKeySetView(ArrayMap arrayMap) {
        super(0);
        this.map = arrayMap;
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        // getClass throws NullPointerException on a null collection before the
        // unsupported-operation error is reached.
        collection.getClass();
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        // getClass makes a null map fail here, before the iterator is built.
        this.map.getClass();
        return new ElementIterator(this.map, 1);
    }

    @Override
    public final boolean remove(Object obj) {
        ArrayMap arrayMap = this.map;
        arrayMap.checkMutable();
        int index = arrayMap.indexOf(obj);
        // A negative index means the key is absent, so nothing is changed and false is returned.
        if (index < 0) {
            return false;
        }
        arrayMap.removeAt(index);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        this.map.checkMutable();
        // checkMutable runs before the inherited bulk removal, so it is applied even when the
        // collection is empty.
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        this.map.checkMutable();
        return super.retainAll(collection);
    }
}
