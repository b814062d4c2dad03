/*
 * Exposes size and count figures from a PagerState's drag state. Width comes from the viewport,
 * height from the start of the first bounds entry, and isEnabled is true only while the bounds
 * list has entries. getOffset estimates how many lines fit in the viewport by averaging the sizes
 * of the lines formed by consecutive bounds entries, then adding spacing.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import java.util.List;

public final class PagerScrollInfo implements SizeProvider {
    public final PagerState state;

    public PagerScrollInfo(PagerState state) {
        this.state = state;
    }

    @Override
    public final int getWidth() {
        return this.state.getDragState().viewportWidth;
    }

    @Override
    public final int getHeight() {
        return ((LayoutBounds) CollectionUtils.first(this.state.getDragState().bounds)).start;
    }

    @Override
    public final int getOffset() {
        PagerState pagerState = this.state;
        boolean empty = pagerState.getDragState().bounds.isEmpty();
        int average = 0;
        // Empty bounds give 0 rather than the fallback of 1 used below.
        if (empty) {
            return 0;
        }
        DragState dragState = pagerState.getDragState();
        Orientation orientation = dragState.orientation;
        Orientation vertical = Orientation.Vertical;
        // Viewport length along the scroll axis: the low 32 bits of the packed size for vertical,
        // the high 32 bits otherwise.
        int viewportSize = (int) (orientation == vertical ? dragState.getPackedSize() & 0xffffffffL : dragState.getPackedSize() >> 32);
        DragState current = pagerState.getDragState();
        Orientation currentOrientation = current.orientation;
        List bounds = current.bounds;
        boolean isVertical = currentOrientation == vertical;
        if (!bounds.isEmpty()) {
            int index = 0;
            int total = 0;
            int lines = 0;
            while (index < bounds.size()) {
                LayoutBounds item = (LayoutBounds) bounds.get(index);
                int line = isVertical ? item.row : item.column;
                // Items whose row or column is -1 are skipped and belong to no line.
                if (line == -1) {
                    index++;
                    continue;
                }
                // largest size among the consecutive items of this line
                int lineSize = 0;
                for (; index < bounds.size(); index++) {
                    LayoutBounds next = (LayoutBounds) bounds.get(index);
                    // Consecutive items sharing one line index form a line, and the first item
                    // with a different index ends it and starts the next pass.
                    if ((isVertical ? next.row : next.column) != line) {
                        break;
                    }
                    lineSize = Math.max(lineSize,
                            (int) (isVertical ? ((LayoutBounds) bounds.get(index)).size & 0xffffffffL
                            : ((LayoutBounds) bounds.get(index)).size >> 32));
                }
                total += lineSize;
                lines++;
            }
            // For example, lines of 100 and 120 with spacing 10 give 220 / 2 + 10 = 120.
            average = total / lines + current.spacing;
        }
        if (average != 0) {
            // Integer division floors the count, e.g. 500 / 120 = 4; a count of 0, or an average
            // of 0, falls back to 1.
            int count = viewportSize / average;
            if (count >= 1) {
                return count;
            }
        }
        return 1;
    }

    @Override
    public final boolean isEnabled() {
        return !this.state.getDragState().bounds.isEmpty();
    }

    @Override
    public final int getSpan() {
        return this.state.spanProvider.getSpan();
    }
}
