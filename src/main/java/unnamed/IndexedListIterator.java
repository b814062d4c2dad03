/*
 * Walks an ObjectList2 in both directions by index, read-only: add and set always throw
 * UnsupportedOperationException. The cursor sits between elements, so next reads at the cursor and
 * then moves right, while previous moves left and then reads. Both report exhaustion through
 * Preconditions3.
 */
package unnamed;

import java.util.ListIterator;

public final class IndexedListIterator extends AbstractIterator implements ListIterator {
    public final int size;
    public int cursor;
    public final ObjectList2 list;

    public IndexedListIterator(ObjectList2 list, int i) {
        super(1);
        int size = list.size();
        // The start index may equal size, which puts the cursor after the last element so only
        // previous can succeed; a list of 3 accepts 0 to 3.
        if (i < 0 || i > size) {
            ErrorReporter.fail(IndexMessages.indexMessage(i, size, "index"));
            throw null;
        }
        // Size is captured once, so hasNext ignores any later change in the list's length.
        this.size = size;
        this.cursor = i;
        this.list = list;
    }

    public final Object elementAt(int i) {
        return list.get(i);
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            return elementAt(this.cursor++);
        }
        Preconditions3.throwNoSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            return elementAt(--this.cursor);
        }
        Preconditions3.throwNoSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        // At the start this is -1, matching the ListIterator contract.
        return this.cursor - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
