/*
 * Wraps one of two iterators and switches on a kind fixed by the constructor used. Kind 0 walks an
 * EntrySource through a MergingIterator and supports remove. Kind 1 walks an EntryMap's entries
 * read-only and throws on remove.
 */
package unnamed;

import java.util.Iterator;

/**
 * Iterates the entries of an {@link EntrySource}, or, read-only, the entries of an {@link EntryMap}.
 */
public final class MergedEntryIterator implements Iterator, CollectionView {
    public final int kind;
    public final Iterator iterator;

    public MergedEntryIterator(EntrySource source) {
        this.kind = 0;
        // Creates eight PairIterator instances bound to this object and passes them to the merging
        // iterator.
        ReadOnlyArrayIterator[] transformers = new ReadOnlyArrayIterator[8];
        for (int i = 0; i < transformers.length; i++) {
            transformers[i] = new PairIterator(this);
        }
        this.iterator = new MergingIterator(source, transformers);
    }

    @Override
    public final boolean hasNext() {
        switch (kind) {
            case 0:
                // Reads the merging iterator's hasNext field instead of calling a method.
                return ((MergingIterator) iterator).hasNext;
            default:
                return iterator.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (kind) {
            case 0:
                return ((MergingIterator) iterator).next();
            default:
                return iterator.next();
        }
    }

    @Override
    public final void remove() {
        switch (kind) {
            case 0:
                ((MergingIterator) iterator).remove();
                return;
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public MergedEntryIterator(EntryMap map) {
        this.kind = 1;
        this.iterator = map.entries.iterator();
    }
}
