/*
 * Reversed view over a backing list. Its size is the delegate's size, element i maps to delegate
 * index lastIndex minus i, and each iterator is a ReversedListIterator over this view starting at
 * the requested position.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class ReversedList extends ListBase {
    public final List list;

    public ReversedList(List delegate) {
        super(0);
        this.list = delegate;
    }

    @Override
    final public int getSize() {
        return list.size();
    }

    @Override
    final public Object get(int index) {
        if (index >= 0) {
            if (index <= CollectionHelpersKt.lastIndex(this)) {
                // Example: in a list of size 4, lastIndex is 3, so index 0 reads delegate element
                // 3 and index 3 reads element 0.
                return list.get(CollectionHelpersKt.lastIndex(this) - index);
            }
        }
        // An index below 0 or above lastIndex throws IndexOutOfBoundsException naming the valid
        // range. On an empty list this happens for every index.
        StringBuilder sb = TextBuilders.buildIntStrings(index, "Element index ", " must be in range [");
        sb.append(new SpanRange(0, CollectionHelpersKt.lastIndex(this), 1));
        sb.append("].");
        throw new IndexOutOfBoundsException(sb.toString());
    }

    @Override
    final public Iterator iterator() {
        int i = 0;
        return new ReversedListIterator(this, i);
    }

    @Override
    final public ListIterator listIterator() {
        int i = 0;
        return new ReversedListIterator(this, i);
    }

    @Override
    final public ListIterator listIterator(int index) {
        return new ReversedListIterator(this, index);
    }
}
