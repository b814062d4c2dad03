/*
 * Placement lambda over a fixed list: given a ym2 scope, it passes each stored placeable in list
 * order to ym2.OooO0oo, then returns UnitValue.INSTANCE.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PlaceEachLambda extends AbstractLambda implements q01 {
    final List<zm2> $placeables;

    public PlaceEachLambda(ArrayList arrayList) {
        super(1);
        this.$placeables = arrayList;
    }

    // Places every child at the origin.
    @Override // unnamed.q01
    public final Object invoke(Object obj) {
        ym2 placementScope = (ym2) obj;
        int lastIndex = cf1.Oooo00O(this.$placeables);
        // A negative lastIndex skips placement entirely; otherwise indices 0 through lastIndex
        // inclusive are placed.
        if (lastIndex >= 0) {
            int i = 0;
            while (true) {
                ym2.OooO0oo(placementScope, this.$placeables.get(i), 0, 0);
                if (i == lastIndex) {
                    break;
                }
                i++;
            }
        }
        return UnitValue.INSTANCE;
    }
}
