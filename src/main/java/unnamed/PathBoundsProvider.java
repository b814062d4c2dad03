/*
 * Computes the exact bounds of the path held by the wrapped brush and returns them as a new Rect2,
 * reusing a RectF that is cached on the PathHolder.
 */
package unnamed;

import android.graphics.RectF;

public final class PathBoundsProvider extends HexParser {
    public final ImageBrush source;

    public PathBoundsProvider(ImageBrush brush) {
        this.source = brush;
    }

    @Override
    public final Rect2 getBounds() {
        RectF bounds;
        // The brush must be a PathHolder, or the cast throws.
        PathHolder y = (PathHolder) source;
        // The RectF is created once and then overwritten on each call; copying it into a Rect2
        // keeps callers from seeing later changes.
        if (y.bounds == null) {
            y.bounds = new RectF();
        }
        bounds = y.bounds;
        bounds.getClass();
        y.path.computeBounds(bounds, true);
        return new Rect2(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
}
