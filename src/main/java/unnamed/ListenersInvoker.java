/*
 * A placement callback that takes a PlacementScope and places every element of the first list,
 * then every element of the second. scope.isPlacing is true only while this happens. Mode 0 treats
 * the items as LayoutBounds, and any other mode treats them as PageInfo. Both branches then read
 * the source's value and return UnitValue.INSTANCE.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListenersInvoker implements Function1 {
    public final int mode;
    public final ConfigSource source;
    public final ArrayList firstItems;
    public final List secondItems;

    public ListenersInvoker(ConfigSource source, ArrayList list, List list2, boolean z, int i) {
        // 0 selects the LayoutBounds branch, and any other value selects the PageInfo branch.
        this.mode = i;
        this.source = source;
        this.firstItems = list;
        this.secondItems = list2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Object second = this.secondItems;
        Object first = this.firstItems;
        ReadOnlyState state = this.source;
        UnitValue unitValue = UnitValue.INSTANCE;
        PlacementScope scope = (PlacementScope) obj;
        int i2;
        switch (i) {
            case 0:
                // isPlacing is raised before the first place call and lowered only after both
                // lists are done, so every place call sees it set.
                scope.isPlacing = true;
                List<LayoutBounds> list = (List) first;
                i = list.size();
                // Each size is read once before its loop, so a list must not change size while its
                // elements are being placed.
                for (i2 = 0; i2 < i; i2++) {
                    ((LayoutBounds) list.get(i2)).place(scope);
                }
                // The second list is placed after the first, so its elements always come later in
                // placement order.
                list = (List) second;
                i = list.size();
                for (i2 = 0; i2 < i; i2++) {
                    ((LayoutBounds) list.get(i2)).place(scope);
                }
                scope.isPlacing = false;
                state.getValue();
                return unitValue;
            default:
                scope.isPlacing = true;
                List<PageInfo> list2 = (List) first;
                i = list2.size();
                for (i2 = 0; i2 < i; i2++) {
                    ((PageInfo) list2.get(i2)).place(scope);
                }
                list2 = (List) second;
                i = list2.size();
                for (i2 = 0; i2 < i; i2++) {
                    ((PageInfo) list2.get(i2)).place(scope);
                }
                scope.isPlacing = false;
                state.getValue();
                return unitValue;
        }
    }
}
