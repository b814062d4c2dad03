/*
 * Mutable gesture data: scale, a velocity tracker, the density source and bounds packed into a
 * long that starts from all-zero constraints.
 */
package unnamed;

public final class GestureState {
    public float scale;
    public MultiTypeHolder2 velocityTracker;
    public final DensityProvider density;
    public long bounds;

    public GestureState(DensityProvider density) {
        this.density = density;
        this.bounds = PackedConstraints.pack(0, 0, 0, 0, 15);
    }
}
