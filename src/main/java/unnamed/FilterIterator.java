/*
 * Lazily walks the owner's items and yields only those that the owner's predicate accepts. The
 * state field is -1 when nothing has been looked up, 0 when the source is exhausted, and 1 when
 * nextItem holds a match. hasNext and next share a single look-ahead through advance, so repeated
 * hasNext calls never skip items.
 */
package unnamed;

import java.util.Iterator;

public final class FilterIterator implements Iterator, CollectionView {
    public Object nextItem;
    public final FilterSource owner;
    public final Iterator sourceIterator;
    public int state;

    public FilterIterator(FilterSource source) {
        this.owner = source;
        this.sourceIterator = source.items.iterator();
        this.state = -1; // unprepared
    }

    /**
     * Consumes source items until the predicate returns true. The result is cast to Boolean, so
     * the predicate must return one. For example, with items [1, 2, 3] and an even test, it
     * consumes 1 and 2, stores 2 and sets state 1.
     */
    public final void advance() {
        while (sourceIterator.hasNext()) {
            Object item = sourceIterator.next();
            if (((Boolean) owner.predicate.invoke(item)).booleanValue()) {
                this.nextItem = item;
                this.state = 1; // has next
                return;
            }
        }
        this.state = 0; // exhausted
    }

    @Override
    public final boolean hasNext() {
        if (this.state == -1) {
            advance();
        }
        return this.state == 1;
    }

    @Override
    public final Object next() {
        if (this.state == -1) {
            advance();
        }
        if (this.state == 0) {
            Preconditions3.throwNoSuchElement();
            return null;
        }
        Object result = this.nextItem;
        // Clear references to allow garbage collection
        this.nextItem = null;
        // Resetting to -1 makes the following hasNext or next look ahead again, starting from the
        // source's current position.
        this.state = -1; // unprepared
        return result;
    }

    @Override
    public final void remove() {
        // Removal is always rejected, whatever the state.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
