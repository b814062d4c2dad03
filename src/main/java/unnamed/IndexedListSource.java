/*
 * Contract for fetching item lists by an Integer address and for checking whether any items exist.
 */
package unnamed;

import java.util.List;

public interface IndexedListSource {
    List getItemsAt(Integer addr);

    boolean hasItems();
}
