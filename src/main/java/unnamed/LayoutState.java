/*
 * Mutable layout holder with a packed size, a density source, constraints, flags and a DrawParams2
 * cache. The constructor zeroes the size and flags and creates the cache once.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class LayoutState {

    public long packedSize;
    public BitmapImageSource density;
    public LayoutConstraints constraints;
    public final DrawParams2 cache;
    public int flags;

    public LayoutState() {
        LayoutDirection init_f = LayoutDirection.Ltr;

        packedSize = 0L;
        flags = 0;
        cache = new DrawParams2();
    }
}
