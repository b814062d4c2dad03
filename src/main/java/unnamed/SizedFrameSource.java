/*
 * Placed item that records a kind and sets its measured size from width and height at
 * construction; every kind packs the size the same way.
 */
package unnamed;

public final class SizedFrameSource extends PlacedItem {
    public final int kind;

    public SizedFrameSource(int width, int height, int kind) {
        super();
        this.kind = kind;
        // width in the high 32 bits, height in the low 32 bits
        switch (kind) {
            case 1:
                // Masking height to 32 bits stops a negative height from sign-extending over the
                // width bits; width 2 and height 3 pack to (2 << 32) | 3 = 8589934595.
                setMeasuredSize((4294967295L & height) | ((long) width << 32));
                return;
            case 2:
                setMeasuredSize((4294967295L & height) | ((long) width << 32));
                return;
            default:
                setMeasuredSize((4294967295L & height) | ((long) width << 32));
                return;
        }
    }

    private final void onFrameOne(long j, float f, PlacementCallback placementCallback) {
    }

    private final void onFrameThree(long j, float f, PlacementCallback placementCallback) {
    }

    private final void onFrameTwo(long j, float f, PlacementCallback placementCallback) {
    }

    @Override
    public final void onFrame(long j, float f, PlacementCallback placementCallback) {
        int kind = this.kind;
    }
}
