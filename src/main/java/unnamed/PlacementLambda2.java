/*
 * Hands the scope argument, the stored placeable and two zero offsets to ym2.OooO0o0, then returns
 * UnitValue.INSTANCE.
 */
package unnamed;

public final class PlacementLambda2 extends LambdaBase implements q01 {
    final zm2 placeable;

    public PlacementLambda2(zm2 placeable) {
        super(1);
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object obj) {
        ym2 placementScope = (ym2) obj;
        ym2.OooO0o0(placementScope, this.placeable, 0, 0);
        return UnitValue.INSTANCE;
    }
}
