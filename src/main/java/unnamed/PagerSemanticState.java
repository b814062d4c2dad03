/*
 * Exposes a scroll state's viewport as LayoutMetrics. Counts, spacing and scale are read from the
 * viewport info on each call, and resolve scrolls the state to an index. reverseDirection only
 * changes the order of the range bounds.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.gestures.Orientation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PagerSemanticState implements LayoutMetrics {

    public final FloatSourceConfig scrollState;

    public final boolean reverseDirection;


    public PagerSemanticState(FloatSourceConfig scrollState, boolean reverseDirection) {
        this.scrollState = scrollState;
        this.reverseDirection = reverseDirection;
    }


    @Override
    public final int getColumnCount() {

        FloatSourceConfig floatSourceConfig = this.scrollState;
        // Vertical orientation reads the low 32 bits of the packed size; any other orientation
        // reads the high 32 bits.
        return (int) (floatSourceConfig.getViewportInfo().orientation == Orientation.Vertical ? (floatSourceConfig.getViewportInfo().getPackedSize() & 0xffffffffL) : (floatSourceConfig.getViewportInfo().getPackedSize() >> 32));
    }


    @Override
    public final float getSpacing() {
        return EmptyInsets.computeSpacing(scrollState);
    }


    @Override
    public final int getRowCount() {

        FloatSourceConfig floatSourceConfig = this.scrollState;
        // Returns the difference of the viewport bounds; for example, start 100 and end 900 give
        // 800.
        return -floatSourceConfig.getViewportInfo().viewportStart + floatSourceConfig.getViewportInfo().viewportEnd;
    }


    @Override
    public final float getScale() {
        FloatSourceConfig floatSourceConfig = scrollState;
        return ScrollMath.computeFraction(floatSourceConfig.getViewportInfo(), floatSourceConfig.getMaxPosition());
    }

    @Override
    public final Object resolve(int index, ScrollToItemCoroutine continuation) {
        FloatSourceConfig floatSourceConfig = scrollState;
        // Scrolls to the index at Default priority with a zero offset. A suspended result is
        // passed back as COROUTINE_SUSPENDED, and any completed result is reported as Unit.
        Object v = floatSourceConfig.scroll(MutatePriority.Default, new ScrollToIndexBlock(floatSourceConfig, 0.0f, index, null), continuation);
        if (v != CoroutineSingletons.COROUTINE_SUSPENDED) {
            v = UnitValue.INSTANCE;
        }
        if (v != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return UnitValue.INSTANCE;
        }
        return v;
    }


    @Override
    public final ScrollRange getRange() {

        // Reversed direction swaps the bounds, giving max then 1 instead of 1 then max.
        if (reverseDirection) {
            FloatSourceConfig floatSourceConfig = this.scrollState;
            return new ScrollRange(floatSourceConfig.getMaxPosition(), 1);
        } else {
            FloatSourceConfig floatSourceConfig = this.scrollState;
            return new ScrollRange(1, floatSourceConfig.getMaxPosition());
        }
    }
}
