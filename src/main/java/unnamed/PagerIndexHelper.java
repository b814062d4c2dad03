/*
 * Computes the index one step past a neighbour, chosen by the flag. When it is true, the code
 * reads the entry that StateUtilsKt.requireNext returns and adds 1. When it is false, it reads the
 * entry from requirePrevious and subtracts 1. One method works on page items, the other on grid
 * cells.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public final class PagerIndexHelper {

    public static int nextItemIndex(ItemsLayoutResult pagerState, boolean z2) {
        return z2 ? ((VisibleItemInfo) StateUtilsKt.requireNext(pagerState.currentPage)).index + 1 : ((VisibleItemInfo) StateUtilsKt.requirePrevious(pagerState.currentPage)).index - 1;
    }

    public static int nextCellIndex(DragState dragState, boolean z2) {
        if (z2) {
            LayoutBounds layoutBounds = (LayoutBounds) StateUtilsKt.requireNext(dragState.layoutBounds);
            // Vertical orientation steps by row and any other by column, so a cell at row 2,
            // column 5 gives 3 when vertical.
            int i = dragState.orientation == Orientation.Vertical ? layoutBounds.row : layoutBounds.column;
            return i + 1;
        }
        LayoutBounds layoutBounds2 = (LayoutBounds) StateUtilsKt.requirePrevious(dragState.layoutBounds);
        int i2 = dragState.orientation == Orientation.Vertical ? layoutBounds2.row : layoutBounds2.column;
        return i2 - 1;
    }

    public float offset;
    public Object target;
    public int index;

    public int count;
    public boolean reversed;
}
