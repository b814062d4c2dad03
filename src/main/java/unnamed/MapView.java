/*
 * A set view over a MutableMap2, with behaviour chosen by kind. Kind 0 acts as an entry set and
 * matches Map.Entry objects by both key and value; every other kind acts as a key set. Size, clear
 * and remove all work on the backing map directly, so a change through either the view or the map
 * shows in both. add throws UnsupportedOperationException for every kind.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapView extends AbstractMapSet {
    public final int kind;
    public final MutableMap2 map;

    public MapView(int kind, MutableMap2 map) {
        super(0);
        this.kind = kind;
        this.map = map;
    }



    @Override
    public int getSize() {
        switch (this.kind) {
            case 0:
            default:
                return this.map.size;
        }
    }


    public boolean add(Object object) {
        switch (this.kind) {
            default:
                throw new UnsupportedOperationException();
            case 0:
                Map.Entry entry = (Map.Entry) object;
                throw new UnsupportedOperationException();
        }
    }

    public void clear() {
        switch(this.kind) {
        default:
            this.map.clear();
            break;
        case 0:
            this.map.clear();
        }
    }

    public boolean contains(Object object) {
        switch (this.kind) {
            default:
                return map.containsKey(object);
            case 0:
                // An entry matches only if the map holds its key with an equal value. A null
                // stored value matches only when the entry's value is also null and the key is
                // present, which tells a null mapping apart from a missing key.
                if (!(object instanceof Map.Entry)) return false;
                Map.Entry e = (Map.Entry) object;
                Object value = map.get(e.getKey());
                if (value != null) return value.equals(e.getValue());
                if (e.getValue() == null && map.containsKey(e.getKey())) return true;
                return false;
        }
    }

    public Iterator iterator() {
        switch(this.kind) {
            default:
                // Key iteration is handed to IndexedWrapper with eight new ArrayIterator(1)
                // instances, while the entry view uses MergedEntryIterator over the same map.
                ReadOnlyArrayIterator[] iterArr = new ReadOnlyArrayIterator[8];
                for (int i = 0; i < 8; i++) {
                    iterArr[i] = new ArrayIterator(1);
                }

                return new IndexedWrapper(this.map, iterArr);
            case 0:
                Iterator iterator = new MergedEntryIterator(this.map);
                return iterator;
        }
    }

    public boolean remove(Object object) {
        switch (this.kind) {
            default:
                // The key is checked with containsKey before removal, so the result reports a
                // removal even when the key maps to null. Entry removal uses the two-argument
                // remove, which removes only when the key currently maps to that value.
                if (map.containsKey(object)) {
                    map.remove(object);
                    return true;
                }
                return false;
            case 0:
                if(!(object instanceof Map.Entry)) return false;
                Map.Entry entry = (Map.Entry) object;
                return this.map.remove(entry.getKey(), entry.getValue());
        }
    }
}
