/*
 * Iterates a flat array that holds keys and values in alternating slots, producing one entry per
 * key and value pair.
 */
package unnamed;

public final class PairIterator extends ReadOnlyArrayIterator {
    public final MergedEntryIterator owner;

    public PairIterator(MergedEntryIterator iterator) {
        owner = iterator;
    }

    @Override
    public final Object next() {
        // Each call advances by two; e.g. index 4 yields an entry built from entries[4] and
        // entries[5], and the next call starts at 6.
        int position = index;
        index = position + 2;
        Object[] entries = buffer;

        return new MapEntryValueHolder(owner, entries[position], entries[position + 1]);
    }
}
