/*
 * Places its placeable through the PlacementScope passed to invoke, shifted back by delta: on the
 * x axis for mode 0 and on the y axis for every other mode. It then returns the unit value. With
 * delta 12, mode 0 places at (-12, 0) and mode 1 at (0, -12).
 */
package unnamed;

public final class OffsetInvoker implements Function1 {
    public final int mode;
    public final Placeable state;
    public final int delta;

    public OffsetInvoker(int delta, int mode, Placeable state) {
        this.mode = mode;
        this.state = state;
        this.delta = delta;
    }

    @Override
    public final Object invoke(Object scope) {
        int mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        int delta = this.delta;
        Placeable placeable = this.state;
        PlacementScope placementScope = (PlacementScope) scope;
        switch (mode) {
            case 0:
                PlacementScope.OooO0o0(placementScope, placeable, -delta, 0);
                return unit;
            default:
                PlacementScope.OooO0o0(placementScope, placeable, 0, -delta);
                return unit;
        }
    }
}
