/*
 * A live Set view of a LinkedMap's entries. size, clear and iteration delegate to the map, while
 * contains and remove look up the entry's key with find and then compare values. Removing through
 * this view removes the node from the backing map.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class EntrySetView2 extends AbstractSet {

    public final LinkedMap map;

    public EntrySetView2(LinkedMap map) {
        super();
        this.map = map;
    }

    @Override
    public final void clear() {
        map.clear();
    }

    @Override
    public final boolean contains(Object o) {
        if (o instanceof Map.Entry) {
            Map.Entry e = (Map.Entry) o;
            Object key = e.getKey();
            LinkedNode candidate;
            // A null key never matches, and a ClassCastException from find is caught and treated
            // as absent.
            if (key != null) {
                try {
                    candidate = map.find(key, false);
                } catch (ClassCastException ex) {
                    candidate = null;
                }
            } else {
                candidate = null;
            }
            // Key and value must both match. For example, if the map holds a→1, find(a) returns a
            // node with value 1, so entry a→1 is contained and entry a→2 is not.
            if (candidate != null && Objects.equals(candidate.value, e.getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        return new EntryIterator(map, 0);
    }

    @Override
    public final boolean remove(Object o) {
        if (o instanceof Map.Entry) {
            Map.Entry e = (Map.Entry) o;
            Object key = e.getKey();
            LinkedMap m = map;
            LinkedNode candidate;
            if (key != null) {
                try {
                    candidate = m.find(key, false);
                } catch (ClassCastException ex) {
                    candidate = null;
                }
            } else {
                candidate = null;
            }
            // The node is removed only when its stored value equals the entry's value, so an entry
            // carrying a different value leaves the map unchanged.
            if (candidate != null && Objects.equals(candidate.value, e.getValue())) {
                m.removeNode(candidate, true);
                return true;
            }
        }
        return false;
    }

    @Override
    public final int size() {
        return map.size;
    }
}
