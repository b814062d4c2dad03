/*
 * Wraps a BackingHashSet behind the Collection interface. Element-level add and remove, clear,
 * contains, removeAll and retainAll go straight to the set, while addAll and removeIf throw
 * UnsupportedOperationException. Size and emptiness read the set's size field directly. Iteration
 * wraps a BackingSetCursor in a FlowIterator, and both toArray forms pass this collection to
 * CompatUtils.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.function.Predicate;

public final class ReadOnlyCollection implements Collection, CollectionView {
    public final BackingHashSet backingSet;

    public ReadOnlyCollection() {
        int marker = SharedConstants.ZERO;
        this.backingSet = new BackingHashSet(6);
    }

    @Override
    public final boolean add(Object element) {
        return this.backingSet.add(element);
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        this.backingSet.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return this.backingSet.contains(element);
    }

    @Override
    public final boolean containsAll(Collection elements) {
        // Returns false at the first element missing from the set; an empty argument collection
        // yields true.
        Iterator iterator = elements.iterator();
        while (iterator.hasNext()) {
            if (!this.backingSet.contains(iterator.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.backingSet.size == 0;
    }

    @Override
    public final Iterator iterator() {
        // Each call builds a new cursor over the backing set, so separate iterator calls do not
        // share a cursor object.
        BackingSetCursor cursor = new BackingSetCursor(this.backingSet);
        return new FlowIterator(cursor);
    }

    @Override
    public final boolean remove(Object element) {
        return this.backingSet.remove(element);
    }

    @Override
    public final boolean removeAll(Collection elements) {
        return this.backingSet.removeAll(elements);
    }

    @Override
    public final boolean removeIf(Predicate filter) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection elements) {
        return this.backingSet.retainAll(elements);
    }

    @Override
    public final int size() {
        return this.backingSet.size;
    }

    @Override
    public final Object[] toArray() {
        // This collection is passed, not the backing set, so the helper goes through this class's
        // size and iterator.
        return CompatUtils.toObjectArray(this);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return CompatUtils.toTypedArray(this, array);
    }
}
