/*
 * Base for iterators over the first size slots of an array. Subclasses supply next and advance
 * index, and reset repoints all three fields at once.
 */
package unnamed;

import java.util.Iterator;

public abstract class ReadOnlyArrayIterator implements Iterator, FilterIteratorMarker {
    public Object[] buffer = MapTrieNode.EMPTY.buffer;
    public int size;
    public int index;


    public final void reset(Object[] objArr, int size2, int index2) {
        this.buffer = objArr;
        this.size = size2;
        this.index = index2;
    }


    @Override
    public final boolean hasNext() {
        // Iteration ends once index reaches size, whatever the buffer's length.
        return this.index < this.size;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }


}
