/*
 * Supplies a rectangle lazily. It returns the optional bounds provider's result when that result
 * is non-null. Otherwise it builds a rectangle from a zero offset and the size of the layout
 * coordinates, or returns null when those coordinates are detached.
 */
package unnamed;

public final class BoundsOrCoordinatesSupplier extends LambdaBase implements Provider2 {
    final Provider2 bounds;
    final PointerHitTester layoutCoordinates;

    public BoundsOrCoordinatesSupplier(Provider2 boundsProvider, CoordinatorNode coordinates) {
        super(0);
        bounds = boundsProvider;
        layoutCoordinates = coordinates;
    }

    @Override
    public final Object invoke() {
        FloatRect floatRect;
        Provider2 provider2 = bounds;
        if (provider2 != null && (floatRect = (FloatRect) provider2.invoke()) != null) {
            return floatRect;
        }
        PointerHitTester coordinates = this.layoutCoordinates;
        // Detached coordinates have no usable size, so the supplier returns null rather than an
        // empty rectangle.
        if (!coordinates.isAttached()) {
            coordinates = null;
        }
        if (coordinates == null) {
            return null;
        }
        return EmptyInsets.rectOf(0L, SizeConversions.toSize(coordinates.getSize()));
    }
}
