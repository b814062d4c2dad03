/*
 * Pairs an ItemSource with an item list that starts empty, both fixed at construction.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemBuffer {
    public final ArrayList items;
    public final ItemSource source;

    public ItemBuffer(ItemSource itemSource) {
        this.source = itemSource;
        this.items = new ArrayList();
    }
}
