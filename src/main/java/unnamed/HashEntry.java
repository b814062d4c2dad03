/*
 * Base for a singly linked chain entry that keeps a key, its precomputed hash and the entry after
 * it, all final and exposed through LinkedEntry getters.
 */
package unnamed;

public abstract class HashEntry implements LinkedEntry {
    public final Object key;
    public final int hash;
    public final LinkedEntry next;

    public HashEntry(Object key, int hash, HashEntry next) {
        this.key = key;
        this.hash = hash;
        this.next = next;
    }

    @Override
    public final LinkedEntry getNext() {
        return this.next;
    }

    @Override
    public final int getHash() {
        return this.hash;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }
}
