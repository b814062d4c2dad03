/*
 * Shows an Android Magnifier at a source center, optionally with a magnifier size; each is a long
 * packing two float bit patterns, x in the high 32 bits and y in the low 32.
 */
package unnamed;

import android.widget.Magnifier;

public final class MagnifierImplApi28 extends MagnifierWrapper {
    public MagnifierImplApi28(Magnifier magnifier) {
        super(magnifier);
    }

    @Override  // unnamed.MagnifierWrapper
    public final void onDimensionsChanged(long sourceCenter, long magnifierSize) {
        if(!Float.isNaN(Float.NaN)) {
            this.magnifier.setZoom(Float.NaN);
        }
        Magnifier magnifier = this.magnifier;
        // The mask clears bit 31 of each half, so the test matches a size whose halves are both
        // the bits of Float.NaN; that size takes the two-argument show below, and any other size
        // passes its halves to the four-argument overload.
        if((magnifierSize & 9223372034707292159L) != 0x7FC000007FC00000L) {
            magnifier.show(Float.intBitsToFloat(((int)(sourceCenter >> 0x20))), Float.intBitsToFloat(((int)(sourceCenter & 0xFFFFFFFFL))), Float.intBitsToFloat(((int)(magnifierSize >> 0x20))), Float.intBitsToFloat(((int)(magnifierSize & 0xFFFFFFFFL))));
            return;
        }

        magnifier.show(Float.intBitsToFloat(((int)(sourceCenter >> 0x20))), Float.intBitsToFloat(((int)(sourceCenter & 0xFFFFFFFFL))));
    }
}
