/*
 * Exposes an ArrayList as an Iterable; iteration reads the same list object, so later changes to
 * it show through.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class IterableList implements Iterable {
    public final ArrayList items;

    public IterableList(ArrayList arrayList) {
        items = arrayList;
    }

    @Override
    public final Iterator iterator() {
        return items.iterator();
    }
}
