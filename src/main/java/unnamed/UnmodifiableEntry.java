/*
 * Map entry with a fixed key and an hs1 value, linked to its neighbours through previous and next;
 * setValue always throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Map;

public final class UnmodifiableEntry implements Map.Entry {
    public final Object key;
    public final hs1 value;
    public UnmodifiableEntry previous;
    public UnmodifiableEntry next;

    public UnmodifiableEntry(Object k, hs1 v) {
        key = k;
        value = v;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object object) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof UnmodifiableEntry) {
            UnmodifiableEntry that = (UnmodifiableEntry) other;
            // Keys are compared with equals but values by identity, so entries with equal but
            // distinct values are unequal. A null key throws NullPointerException here.
            return key.equals(that.key) && value == that.value;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the Map.Entry formula of key hash XOR value hash, yet equals accepts only other
        // UnmodifiableEntry instances.
        return key.hashCode() ^ value.hashCode();
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
