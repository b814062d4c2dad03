/*
 * Layout callback that places each item of the list captured at construction during a placement
 * pass.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PlaceablePlacer extends LambdaBase implements q01 {
    final List<zm2> placeables;

    public PlaceablePlacer(ArrayList<zm2> list) {
        super(1);
        this.placeables = list;
    }

    @Override
    public final Object invoke(Object $this$layout) {
        ym2 placementScope = (ym2) $this$layout;
        List<zm2> list = this.placeables;
        int size = list.size();

        for (int i = 0; i < size; i++) {
            // Places the items one at a time in list order, each at offset 0, 0.
            ym2.OooO(placementScope, list.get(i), 0, 0);
        }
        return v24.OooO00o;
    }
}
