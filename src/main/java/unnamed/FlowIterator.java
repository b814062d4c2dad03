/*
 * Iterator over an IndexedSource whose elements come from a generator coroutine built at
 * construction; that coroutine is handed this iterator. hasNext and next only forward to the
 * generator. Within this class, index is only ever set to -1, so remove acts only after other code
 * stores a position.
 */
package unnamed;

import java.util.Iterator;

public final class FlowIterator implements Iterator, CollectionView {
    public final IndexedSource source;
    public int index;
    public final GeneratorIterator delegate;

    public FlowIterator(IndexedSource indexedSource) {
        this.source = indexedSource;
        this.index = -1;
        this.delegate = IteratorBuilders.buildIterator(new IndexedEmitCoroutine(indexedSource, this, null));
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        return this.delegate.next();
    }

    @Override
    public final void remove() {
        int i = this.index;
        // -1 means "nothing to remove". Resetting it after removeAt makes a second remove call do
        // nothing.
        if (i != -1) {
            this.source.items.removeAt(i);
            this.index = -1;
        }
    }
}
