/*
 * Discards every bitmap given to putBitmap; the int only reaches SystemHelper's constructor.
 */
package unnamed;

import android.graphics.Bitmap;

public final class NoOpBitmapTarget extends SystemHelper {
    public NoOpBitmapTarget(int i) {
        super(i);
    }

    @Override
    public final void putBitmap(Bitmap bitmap) {
    }
}
