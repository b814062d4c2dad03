/*
 * Map from String keys to non-null values. Each key is wrapped in a CaseInsensitiveKey and stored
 * in an insertion-ordered LinkedHashMap. Lookups, removal and containsKey wrap the incoming string
 * the same way, so matching follows CaseInsensitiveKey's equality. Non-String queries simply miss
 * instead of throwing. The key and entry views are MappedSet adapters over the backing views.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class CaseInsensitiveMap implements Map, MapMarker {
    public final LinkedHashMap backingMap = new LinkedHashMap();

    @Override
    public final void clear() {
        this.backingMap.clear();
    }

    @Override
    public final boolean containsKey(Object obj) {
        // A non-String query returns false here rather than failing a cast.
        if (!(obj instanceof String)) {
            return false;
        }
        return this.backingMap.containsKey(new CaseInsensitiveKey((String) obj));
    }

    @Override
    public final boolean containsValue(Object obj) {
        // put rejects null values, so null is answered false without a lookup.
        if (obj == null) {
            return false;
        }
        return this.backingMap.containsValue(obj);
    }

    @Override
    public final Set entrySet() {
        // Built fresh on each call over the backing entry set, with two FunctionDispatcher
        // instances adapting its elements.
        return new MappedSet(this.backingMap.entrySet(), new FunctionDispatcher(6), new FunctionDispatcher(7));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof CaseInsensitiveMap)) {
            return false;
        }
        // Compares only the backing maps, so a plain Map with the same content is never equal.
        return ObjectsUtil.equalMaps(((CaseInsensitiveMap) obj).backingMap, this.backingMap);
    }

    @Override
    public final Object get(Object obj) {
        if (!(obj instanceof String)) {
            return null;
        }
        return this.backingMap.get(new CaseInsensitiveKey((String) obj));
    }

    @Override
    public final int hashCode() {
        return this.backingMap.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.backingMap.isEmpty();
    }

    @Override
    public final Set keySet() {
        return new MappedSet(this.backingMap.keySet(), new FunctionDispatcher(8), new FunctionDispatcher(9));
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        String str = (String) obj;
        // The getClass calls act as null checks, so a null key or value throws before anything is
        // stored.
        str.getClass();
        obj2.getClass();
        // If an equal CaseInsensitiveKey is already present, LinkedHashMap keeps that key and its
        // position, swaps the value and returns the old one.
        return this.backingMap.put(new CaseInsensitiveKey(str), obj2);
    }

    @Override
    public final void putAll(Map map) {
        map.getClass();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // Each entry goes through put, so a non-String key or null value throws after earlier
            // entries were already added.
            put((String) entry.getKey(), entry.getValue());
        }
    }

    @Override
    public final Object remove(Object obj) {
        if (!(obj instanceof String)) {
            return null;
        }
        return this.backingMap.remove(new CaseInsensitiveKey((String) obj));
    }

    @Override
    public final int size() {
        return this.backingMap.size();
    }

    @Override
    public final Collection values() {
        return this.backingMap.values();
    }
}
