/*
 * Sets item offsets for a RecyclerView grid: the horizontal spacing is split across the columns,
 * items in the first row get top spacing, and every item gets bottom spacing.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

final public class GridSpacingItemDecoration extends ItemDecorationBase
{
    public final int spacing;
    public final int spanCount;

    public GridSpacingItemDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    // Splits the spacing evenly across the columns; only the first row gets a top offset.
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerState state) {
        int position = parent.getChildAdapterPosition(view);
        int columns = this.spanCount;
        // The column is the adapter position modulo the span count, so a span count of zero throws
        // ArithmeticException.
        int column = position % columns;
        // Example with spacing 12 and 3 columns: column 0 gets left 0 and right 8, column 1 gets 4
        // and 4, column 2 gets 8 and 0, so each gap between neighbours adds up to 12.
        outRect.left = column * this.spacing / columns;
        outRect.right = this.spacing - (column + 1) * this.spacing / columns;
        int offset;
        Rect rect;
        if (position < columns) {
            rect = outRect;
            offset = this.spacing;
            rect.top = offset;
        }

        rect = outRect;
        offset = this.spacing;
        rect.bottom = offset;
    }
}
