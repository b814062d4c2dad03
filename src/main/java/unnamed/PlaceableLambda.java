/*
 * Placement callback that places the stored Placeable at offset 0,0 in the given PlacementScope
 * and returns Unit. ComposeFocusDelegate.measure uses it.
 */
package unnamed;

public final class PlaceableLambda extends LambdaBase implements Function1 {
    final Placeable placeable;

    public PlaceableLambda(Placeable placeable) {
        super(1);
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementScope.place((PlacementScope) obj, placeable, 0, 0);
        return Unit.INSTANCE;
    }
}
