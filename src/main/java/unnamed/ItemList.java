/*
 * Wraps a list, keeping the reference it was given rather than a copy.
 */
package unnamed;

import java.util.List;

public final class ItemList {
    public final List items;

    public ItemList(List list) {
        this.items = list;
    }
}
