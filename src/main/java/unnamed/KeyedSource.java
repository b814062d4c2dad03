/*
 * Interface pairing an iterator over items with a function that derives a key from an object.
 */
package unnamed;

import java.util.Iterator;

public interface KeyedSource {
    Object keyOf(Object obj);
    Iterator sourceIterator();
}
