/*
 * A read-only map entry that pairs an observer key with its ObserverState and carries next and
 * prev links for a doubly linked list, plus an evicted flag. Keys are compared by value but states
 * by identity, and setValue always throws.
 */
package unnamed;

import java.util.Map;

public final class LinkedEntry implements Map.Entry, CollectionView {
    public LinkedEntry next;
    public LinkedEntry prev;
    public boolean evicted;
    public final Object key;
    public final ObserverState value;

    public LinkedEntry(StateObserver key, ObserverState value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinkedEntry)) {
            return false;
        }
        // Values are compared with ==, so two entries holding equal but distinct ObserverState
        // objects are not equal.
        return ObjectsUtil.equal(this.key, ((LinkedEntry) other).key) && this.value == ((LinkedEntry) other).value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // Multiply-by-31 mix; a null key contributes 0, and identical values give identical
        // hashes, which keeps hashCode in line with equals.
        return (((this.key == null ? 0 : this.key.hashCode()) * 31) + this.value.hashCode());
    }

    @Override
    public final Object setValue(Object newValue) {
        // The entry is immutable because key and value are final.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final String toString() {
        return "Entry(key=" + this.key + ", value=" + this.value + ')';
    }
}
