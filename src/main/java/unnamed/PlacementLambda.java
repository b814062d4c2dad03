/*
 * When called with a PlacingScope, places the stored placeable at the owner's offset and returns
 * UnitValue.INSTANCE.
 */
package unnamed;

public final class PlacementLambda extends LambdaBase implements SingleArgFunction {
    final PlaceableItem placeable;
    final OffsetPlacement owner;

    public PlacementLambda(PlaceableItem placeable2, OffsetPlacement offsetPlacement) {
        super(1);
        this.placeable = placeable2;
        this.owner = offsetPlacement;
    }

    @Override
    public final Object invoke(Object obj) {
        // owner.offset is read at the moment of placement, not at construction.
        PlacingScope.place((PlacingScope) obj, this.placeable, owner.offset);
        return UnitValue.INSTANCE;
    }
}
