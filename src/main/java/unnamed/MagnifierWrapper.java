package unnamed;

import android.widget.Magnifier;

/**
 * Adapts an android.widget.Magnifier to dimension callbacks: a packed position moves the
 * magnifier, and getSize returns its size packed the same way.
 */
public class MagnifierWrapper implements DimensionListener {
    public final Magnifier magnifier;

    public MagnifierWrapper(Magnifier magnifier) {
        this.magnifier = magnifier;
    }

    @Override
    public void onDimensionsChanged(long packedPosition, long packedSize) {
        // The high 32 bits carry the float bits of x and the low 32 bits those of y; packedSize is
        // not used.
        this.magnifier.show(
            Float.intBitsToFloat((int) (packedPosition >> 32)),
            Float.intBitsToFloat((int) (packedPosition & 0xffffffffL)));
    }

    public final void dismiss() {
        this.magnifier.dismiss();
    }

    public final long getSize() {
        // Example: width 100 and height 48 give (100L << 32) | 48. The mask keeps the height from
        // sign-extending into the high half.
        return (long) this.magnifier.getWidth() << 32 | this.magnifier.getHeight() & 0xffffffffL;
    }

    public final void update() {
        this.magnifier.update();
    }
}
