/*
 * Abstract ByteString subclass whose iteration is supplied by a CollectionIterator over this
 * instance.
 */
package unnamed;

import java.util.Iterator;

public abstract class IterableCollection extends ByteString {
    private static final long serialVersionUID = 1;

    @Override
    public final Iterator iterator() {
        // Each call creates a new iterator.
        return new CollectionIterator(this);
    }
}
