/*
 * Produces a value from a fixed list each time it is invoked, and the index passed at construction
 * picks which conversion runs.
 */
package unnamed;

import com.ixmevan.colour.printer.ui.screen.TfGalleryScreenKt;

import java.util.List;

import kotlinx.serialization.SerializersCacheKt;

/**
 * Supplier over a list; the selector chosen at construction decides what is produced from it.
 */
public final class ListSupplier implements Provider2 {
    public final int index;
    public final List args;

    public ListSupplier(int i, List list) {
        this.index = i;
        this.args = list;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        List list = this.args;
        // Index 0 returns the third element cast to Integer, so the list needs at least three
        // items there. Indices 1 and 2 pick the two serializer helpers, and every other index
        // falls to the default branch.
        switch (i) {
            case 0:
                return (Integer) list.get(2);
            case 1:
                return SerializersCacheKt.OooO0OO(list);
            case 2:
                return SerializersCacheKt.OooO0o(list);
            default:
                return TfGalleryScreenKt.buildFromList(list);
        }
    }
}
