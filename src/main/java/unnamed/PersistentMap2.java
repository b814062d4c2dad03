/*
 * Read-only map backed by a hash trie. Lookups hash the key, using 0 for null, and descend from
 * the root node, while put, putAll, remove and clear throw UnsupportedOperationException. New maps
 * come only from withEntry, which asks the root for a modified node and returns a new map object
 * instead of changing this one's final fields. The entry set and key set are MapView wrappers over
 * this map, and values() returns a MatchCollection over it. hashCode and toString are built on the
 * entry view.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class PersistentMap2 implements Map, CollectionView {
    /**
     * Shared empty instance with the empty root node and size 0.
     */
    public static final PersistentMap2 EMPTY = new PersistentMap2(TrieNode.EMPTY_NODE, 0);
    public final TrieNode root;
    /**
     * Cached entry count that size() and isEmpty() read instead of walking the trie, so it must
     * stay in step with the root.
     */
    public final int size;

    public PersistentMap2(TrieNode root, int size) {
        this.root = root;
        this.size = size;
    }

    public TrieIterator createIterator() {
        return new TrieIterator(this);
    }

    public TrieIterator iterator() {
        return this.createIterator();
    }

    public final PersistentMap2 withEntry(Object key, ObjectPair value) {
        int hash;
        if (key != null) {
            hash = key.hashCode();
        } else {
            hash = 0;
        }

        // A null holder means nothing changed, and this same map is returned. Otherwise the
        // holder's size is added to the current size, e.g. a holder size of 1 turns 5 into 6.
        CacheEntryHolder holder = this.root.modify(key, value, hash, 0);
        return holder == null ? this : new PersistentMap2((TrieNode) holder.payload, size + holder.size);
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean containsKey(Object key) {
        int hash;
        if (key != null) {
            hash = key.hashCode();
        } else {
            hash = 0;
        }

        // Null keys hash to 0 here as in withEntry and get, so inserts and lookups of a null key
        // use the same hash.
        return this.root.containsKey(hash, 0, key);
    }

    @Override
    public boolean containsValue(Object value) {
        // Values are not indexed, so this visits the entries one by one until it finds a match.
        Set entries = this.entrySet();
        if (entries.isEmpty()) {
            return false;
        } else {
            Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                if (ObjectsUtil.equal(((Map.Entry) iterator.next()).getValue(), value)) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public final Set entrySet() {
        return new MapView(this, 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof Map)) {
            return false;
        } else {
            Map other = (Map) obj;
            // Sizes must match first; after that, every entry of the other map must be present
            // here with an equal value.
            if (this.size != other.size()) {
                return false;
            } else {
                Iterable entries = (Iterable) other.entrySet();
                if (entries instanceof Collection) {
                    Collection collection = (Collection) entries;
                    // Equal sizes of zero mean both maps are empty, so they are equal without
                    // iterating.
                    if (collection.isEmpty()) {
                        return true;
                    }
                }

                for (Object item : entries) {
                    Map.Entry entry = (Map.Entry) item;
                    // A null entry counts as a mismatch.
                    if (entry != null) {
                        Object key = entry.getKey();
                        Object value = entry.getValue();
                        Object current = this.get(key);
                        // A null from get is ambiguous, so containsKey separates a stored null
                        // value from a missing key; e.g. if the other map holds k mapped to null
                        // and this map lacks k, the result is false.
                        if (ObjectsUtil.equal(value, current) && (current != null || this.containsKey(key))) {
                            continue;
                        }
                    }
                    return false;
                }
                return true;
            }
        }
    }

    @Override
    public Object get(Object key) {
        int hash;
        if (key != null) {
            hash = key.hashCode();
        } else {
            hash = 0;
        }
        return this.root.get(hash, 0, key);
    }

    @Override
    public final int hashCode() {
        return this.entrySet().hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return size == 0;
    }

    @Override
    public final Set keySet() {
        return new MapView(this, 1);
    }

    @Override
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object remove(Object key) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final String toString() {
        return CollectionUtils.joinToString(this.entrySet(), ", ", "{", "}", new SwitchLambda(1, this), 24);
    }

    @Override
    public final Collection values() {
        return new MatchCollection(1, this);
    }
}
