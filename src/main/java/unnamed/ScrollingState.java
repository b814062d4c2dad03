/*
 * Exposes a LazyScrollState through LayoutMetrics. Sizes and offsets are read from its layout info
 * and scroll position, and resolve scrolls to an item. getRange reports a derived scroll range
 * whose order depends on reverseLayout. The derived state is created once per instance.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.gestures.Orientation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ScrollingState implements LayoutMetrics
{
    public final LazyScrollState      state;
    public final boolean              reverseLayout;
    public final DerivedSnapshotState scrollRange;

    public ScrollingState(LazyScrollState state, boolean reverseLayout)
    {
        this.state         = state;
        this.reverseLayout = reverseLayout;
        this.scrollRange   = androidx.compose.runtime.OooO0o.OooO0OO(new SwitchTask(11,
                                                                                                    state));
    }

    /**
     * Vertical lists take the low 32 bits of the viewport size, and other orientations take the
     * high 32.
     */
    @Override
    public final int getColumnCount()
    {
        // The viewport size packs one dimension in the high and the other in the low 32 bits.
        return (int) (this.state.getLayoutInfo().orientation == Orientation.Vertical ? this.state.getLayoutInfo().getViewportSize() & 4294967295L : this.state.getLayoutInfo().getViewportSize() >> 32);
    }

    @Override
    public final float getSpacing()
    {
        LazyScrollState layoutHandler = this.state;
        // Estimates the position as index times 500 plus the in-item offset, so index 2 with
        // offset 30 gives 1030.
        return layoutHandler.scrollPosition.getIndex() * 500 + layoutHandler.scrollPosition.getScrollOffset();
    }

    @Override
    public final int getRowCount()
    {
        LazyScrollState layoutHandler = this.state;
        // Example: a start offset of -20 and an after-content padding of 10 give 30.
        return -layoutHandler.getLayoutInfo().viewportStartOffset + layoutHandler.getLayoutInfo().afterContentPadding;
    }

    @Override
    public final float getScale()
    {
        LazyScrollState layoutHandler = this.state;
        int   scale = layoutHandler.scrollPosition.getIndex() * 500 + layoutHandler.scrollPosition.getScrollOffset();

        // The same estimate gains 100 while forward scrolling is still possible, so 1030 becomes
        // 1130.
        if (layoutHandler.canScrollForward()) {
            return (float) scale + 100.0F;
        }

        return (float) scale;
    }

    @Override
    public final Object resolve(int itemIndex, ScrollToItemCoroutine coroutine)
    {
        TaggedPair unused = LazyScrollState.SAVER;
        LazyScrollState layoutHandler = this.state;
        // Scrolls to itemIndex at in-item offset 0, with default priority.
        ScrollToItemBlock block = new ScrollToItemBlock(layoutHandler, itemIndex, 0, null);

        Object result = layoutHandler.scroll(MutatePriority.Default, block, coroutine);

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UnitValue unit = UnitValue.INSTANCE;

        // Any result that is not suspended becomes UnitValue.INSTANCE, so callers see either
        // COROUTINE_SUSPENDED or the unit.
        if (result != coroutineSingletons)
        {
            result = unit;
        }

        if (result == coroutineSingletons) {
            return result;
        }

        return unit;
    }

    @Override
    public final CollectionDimensions getRange()
    {
        // With reverseLayout, the range value comes first and 1 second; otherwise the order is
        // swapped.
        if (this.reverseLayout)
        {
            return new CollectionDimensions(((Number) this.scrollRange.getValue()).intValue(), 1);
        }

        return new CollectionDimensions(1, ((Number) this.scrollRange.getValue()).intValue());
    }
}
