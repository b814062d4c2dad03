/*
 * A ListIterator over a read-only list that can move both ways over the same index as its
 * ArrayIterator2 base (kind 0). Any change through add, set or remove throws.
 */
package unnamed;

import java.util.ListIterator;

public final class ReadOnlyListIterator extends ArrayIterator2 implements ListIterator {

    public final AbstractReadOnlyList list;
    public ReadOnlyListIterator(AbstractReadOnlyList source, int i) {
        super(0, source);
        this.list = source;

        int size = source.size();
        // Start positions from 0 to size inclusive are accepted. Size 3 with i = 3 gives hasNext
        // false, and previous returns element 2.
        if (i >= 0 && i <= size) {
            this.index = i;
        } else {
            Checks.throwIllegalArgument(TextBuilders.formatIntStringInt("index: ",  i, ", size: ",  size));
            throw null;
        }

    }

    @Override
    public final void add(Object element) {

        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            Preconditions3.throwNoSuchElement();
            return null;
        }
        // Decrements before reading, so a previous right after next returns the same element. For
        // example, at index 1 next gives element 1 and leaves index 2; previous then moves back to
        // 1 and gives element 1 again.
        this.index--;
        return this.list.get(this.index);
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
