/*
 * Snapshot of one lazy list measure pass that also serves as the MeasureResult2 by forwarding
 * width, height, alignment lines, placement and layout direction to measureResult. The short
 * constructor builds an empty snapshot. withScroll tries to reuse the current layout for a small
 * scroll. It returns null when any check fails. Otherwise it shifts every item, header and footer
 * by the scroll amount and returns a new snapshot that shares those same lists.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import java.util.List;
import java.util.Map;

public final class LazyListLayoutInfo implements MeasureResult2 {

    public final List items;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final int viewportSize;
    public final Orientation orientation;
    public final int viewportStartOffset;
    public final int viewportEndOffset;
    public final int spacing;
    public final LazyItemInfo firstItem;
    public final LazyItemInfo lastItem;
    public final float scrollFraction;
    public final int currentScrollOffset;
    public final boolean reverseLayout;
    public final Density density;
    public final MeasureResult2 measureResult;
    public final boolean canScrollForward;
    public final List headerItems;
    public final List footerItems;
    public final CoroutineContextHolder overscroll;
    public final DensityScope constraints;
    public final long packedSize;

    public LazyListLayoutInfo(List items, int beforeContentPadding, int afterContentPadding,
            int viewportSize, Orientation orientation, int viewportStartOffset, int viewportEndOffset,
            int spacing, LazyItemInfo firstItem, LazyItemInfo lastItem, float scrollFraction,
            int currentScrollOffset, boolean reverseLayout, Density density, MeasureResult2 measureResult,
            boolean canScrollForward, List headerItems, List footerItems,
            CoroutineContextHolder overscroll, DensityScope constraints, long packedSize) {
        this.items = items;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.viewportSize = viewportSize;
        this.orientation = orientation;
        this.viewportStartOffset = viewportStartOffset;
        this.viewportEndOffset = viewportEndOffset;
        this.spacing = spacing;
        this.firstItem = firstItem;
        this.lastItem = lastItem;
        this.scrollFraction = scrollFraction;
        this.currentScrollOffset = currentScrollOffset;
        this.reverseLayout = reverseLayout;
        this.density = density;
        this.measureResult = measureResult;
        this.canScrollForward = canScrollForward;
        this.headerItems = headerItems;
        this.footerItems = footerItems;
        this.overscroll = overscroll;
        this.constraints = constraints;
        this.packedSize = packedSize;
    }

    public LazyListLayoutInfo(int beforeContentPadding, int afterContentPadding, int viewportSize,
            Orientation orientation, int viewportStartOffset, int viewportEndOffset, int spacing,
            Density density, MeasureResult2 measureResult, CoroutineContextHolder overscroll,
            DensityScope constraints, long packedSize) {
        // Empty snapshot: empty item, header and footer lists, no first or last item, zero scroll
        // fraction and offset, and canScrollForward false; with no items, withScroll on it always
        // returns null.
        this(EmptyList.INSTANCE, beforeContentPadding, afterContentPadding, viewportSize,
                orientation, viewportStartOffset, viewportEndOffset, spacing, null, null,
                0.0F, 0, false, density, measureResult, false,
                EmptyList.INSTANCE, EmptyList.INSTANCE, overscroll, constraints, packedSize);
    }

    /**
     * Needs canScrollForward false, a non-empty item list and both first and last items. The new
     * offset, currentScrollOffset minus scrollOffset, must lie in [0, padding total): with
     * paddings 10+20 and offset 12, a scroll of 5 gives 7 and passes, while 15 gives -3 and is
     * refused. The result sets reverseLayout when scrollOffset is positive.
     */
    public final LazyListLayoutInfo withScroll(int scrollOffset) {
        // The padding total bounds the new offset and is the divisor for the scroll fraction.
        int mainAxisConstraint = beforeContentPadding + afterContentPadding;

        if (canScrollForward || items.isEmpty() || firstItem == null) {
            return null;
        }

        int newScrollOffset = currentScrollOffset - scrollOffset;
        if (newScrollOffset < 0 || newScrollOffset >= mainAxisConstraint) {
            return null;
        }

        // The range check above leaves this total non-zero here; for example, a scroll of 6 over a
        // total of 30 gives 0.2, which is subtracted from the stored fraction.
        float newScrollFraction = (mainAxisConstraint != 0) ? (float) scrollOffset / mainAxisConstraint : 0.0f;
        float scrollFractionDiff = this.scrollFraction - newScrollFraction;

        if (lastItem == null) {
            return null;
        }

        // The first and last entries of items are measured against the viewport start and end
        // offsets.
        LazyItemInfo firstVisibleItem = (LazyItemInfo) CollectionUtils.first(items);
        LazyItemInfo lastVisibleItem = (LazyItemInfo) CollectionUtils.last(items);

        // Check if there is enough space to scroll
        boolean shouldReverseLayout = scrollOffset < 0
                ? Math.min((firstVisibleItem.offset + mainAxisConstraint) - viewportStartOffset,
                (lastVisibleItem.offset + mainAxisConstraint) - viewportEndOffset) > -scrollOffset
                : Math.min(viewportStartOffset - firstVisibleItem.offset,
                viewportEndOffset - lastVisibleItem.offset) > scrollOffset;

        // A positive scroll needs the smaller of viewportStartOffset minus the first offset and
        // viewportEndOffset minus the last offset to exceed it. For example, start 0, first -8,
        // end 500 and last 480 give min(8, 20) = 8, so a scroll of 5 passes. A negative scroll
        // uses the padding-shifted gaps instead. The fraction change must also stay strictly
        // within ±0.5.
        if (!shouldReverseLayout || scrollFractionDiff >= 0.5F || scrollFractionDiff <= -0.5F) {
            return null;
        }

        // Apply the scroll offset to all items, header items, and footer items
        for (int i = 0, n = items.size(); i < n; i++) {
            ((LazyItemInfo) items.get(i)).applyScrollDelta(scrollOffset);
        }
        // applyScrollDelta changes the shared item objects themselves, so the shifts also show
        // through this instance, whose lists the new snapshot reuses.
        for (int i = 0, n = headerItems.size(); i < n; i++) {
            ((LazyItemInfo) headerItems.get(i)).applyScrollDelta(scrollOffset);
        }
        for (int i = 0, n = footerItems.size(); i < n; i++) {
            ((LazyItemInfo) footerItems.get(i)).applyScrollDelta(scrollOffset);
        }

        // Create and return the new layout
        return new LazyListLayoutInfo(items, beforeContentPadding, afterContentPadding, viewportSize,
                orientation, viewportStartOffset, viewportEndOffset, spacing, firstItem, lastItem,
                scrollFractionDiff, newScrollOffset, reverseLayout || 0 < scrollOffset, density,
                measureResult, canScrollForward, headerItems, footerItems, overscroll,
                constraints, packedSize);
    }

    // Utility method to get the size as a packed long value
    public final long getSize() {
        // Height goes in the upper 32 bits and width in the lower, masked to stop sign extension:
        // height 2 and width 3 give 0x0000000200000003.
        return ((long) measureResult.getHeight() << 32) | ((long) measureResult.getWidth() & 0xFFFFFFFFL);
    }

    @Override
    public final Map getAlignmentLines() {
        return this.measureResult.getAlignmentLines();
    }

    @Override
    public final void placeChildren() {
        this.measureResult.placeChildren();
    }

    @Override
    public final int getWidth() {
        return this.measureResult.getWidth();
    }

    @Override
    public final int getHeight() {
        return this.measureResult.getHeight();
    }

    @Override
    public final Function1 getLayoutDirection() {
        return this.measureResult.getLayoutDirection();
    }
}
