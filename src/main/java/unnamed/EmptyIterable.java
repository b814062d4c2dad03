/*
 * Shared empty iterable whose iterator is the single EmptyIterator instance.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterable implements IteratorSource
{
    public static final EmptyIterable INSTANCE;
    
    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
    
    static {
        INSTANCE = new EmptyIterable();
    }
}
