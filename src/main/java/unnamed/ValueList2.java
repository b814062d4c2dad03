/*
 * List whose equality, hash code and iteration all delegate to its internal ArrayList. Two
 * instances are equal when they hold equal items in the same order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ValueList2 extends BaseList implements Iterable {

    public final ArrayList items = new ArrayList();

    @Override
    public final boolean equals(Object o) {
        return o == this || (o instanceof ValueList2 && ((ValueList2)o).items.equals(items));
    }

    @Override
    public final int hashCode() {
        return items.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return items.iterator();
    }
}
