/*
 * Immutable hash map keyed by androidx.compose.runtime.OooO with Resolver values, stored in a trie
 * root inherited from its base class. Lookups answer false, null or the given default for keys or
 * values of other types instead of casting them. put2 returns this map unchanged when the root
 * reports no update, and otherwise a new map over the updated root with an adjusted size. Both
 * iterator methods hand out a fresh builder bound to this map.
 */
package unnamed;

import java.util.Map;

public final class PersistentMap extends PersistentMap2 implements Keys {
    public static final PersistentMap EMPTY2;

    public PersistentMap(e04 node, int size) {
        super(node, size);
    }

    @Override
    public final MapBuilder iterator() {
        PersistentMapBuilder builder = new PersistentMapBuilder(this);
        builder.map = this;
        return builder;
    }

    @Override
    public final boolean containsKey(Object key) {
        return key instanceof androidx.compose.runtime.OooO ? super.containsKey((androidx.compose.runtime.OooO) key) : false;
    }

    @Override
    public final boolean containsValue(Object value) {
        return value instanceof Resolver ? super.containsValue((Resolver) value) : false;
    }

    @Override
    public final Object get(Object key) {
        return key instanceof androidx.compose.runtime.OooO ? (Resolver) super.get((androidx.compose.runtime.OooO) key) : null;
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        // When the key has the right type, defaultValue is cast to Resolver, so it must be a
        // Resolver or null.
        return !(key instanceof androidx.compose.runtime.OooO) ? defaultValue : (Resolver) super.getOrDefault((androidx.compose.runtime.OooO) key, (Resolver) defaultValue);
    }

    @Override
    public final MapBuilder createIterator() {
        PersistentMapBuilder builder = new PersistentMapBuilder(this);
        builder.map = this;
        return builder;
    }

    public final PersistentMap put2(androidx.compose.runtime.OooO key, Resolver value) {
        int keyHash = key.hashCode();
        // The key's hash and a shift of 0 start the update at the root level of the trie.
        NodeUpdateResult updateResult = this.root.OooOo0(key, value, keyHash, 0);
        // updateResult.size is added to the current size, so a result of 1 on a map of 5 entries
        // gives a new map of 6.
        return updateResult == null ? this : new PersistentMap((e04) updateResult.payload, this.size + updateResult.size);
    }

    static {
        // The shared empty map is built over the empty node e04.OooO0o0 with size 0.
        e04 emptyNode = e04.OooO0o0;
        EMPTY2 = new PersistentMap(emptyNode, 0);
    }
}
