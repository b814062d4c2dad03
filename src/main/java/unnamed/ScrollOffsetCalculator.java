/*
 * Computes a page index from the scroll state, returned boxed as an Object, and mode picks the
 * rule. Modes 0, 1 and any value above 3 return currentIndex. Mode 2 returns the target index
 * while scrolling and the first layout index otherwise, and mode 3 picks the page to land on.
 */
package unnamed;

public final class ScrollOffsetCalculator implements Provider2 {
    public final int mode;
    public final FloatSourceConfig scrollState;

    public ScrollOffsetCalculator(FloatSourceConfig scrollState, int mode) {
        this.mode = mode;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke() {
        int modeValue = mode;
        FloatSourceConfig state = scrollState;
        int result;
        switch (modeValue) {
            case 0:
                result = state.currentIndex();
                break;
            case 1:
                result = state.currentIndex();
                break;
            case 2:
                return state.scrollableState.isScrollInProgress() ? ((MutableIntValue) state.targetIndexState).getIntValue() : state.scrollLayout.firstIndex();
            case 3: {
                NumericValue numeric = state.pendingTarget;
                boolean flag = state.scrollableState.isScrollInProgress();
                ScrollLayout layout = state.scrollLayout;
                int nextIndex;
                if (!flag) {
                    nextIndex = layout.firstIndex();
                } else if (((MutableIntValue) numeric).getIntValue() != -1) {
                    nextIndex = ((MutableIntValue) numeric).getIntValue();
                } else {
                    float absVelocity = Math.abs(layout.offsetFraction());
                    DensityScope density = state.density;
                    PagingPolicy threshold = PagingDefaults.defaultPolicy;
                    // The threshold is the smaller of 56 dp in pixels and half an item, as a
                    // fraction of the item size. If toPx(56) gives 112 for a 300 px item, 112 <
                    // 150, so the threshold is 112/300 ≈ 0.37. An offset fraction of 0.4 then
                    // yields settledIndex + 1 when moving forward, else settledIndex.
                    float velocityThreshold = Math.abs(Math.min(density.toPx(56.0F), state.itemSize() / 2.0F) / state.itemSize());
                    if (absVelocity >= velocityThreshold) {
                        boolean isOn = (Boolean) ((wi3) state.movingForwardState).getValue();
                        int current = state.settledIndex;
                        nextIndex = isOn ? current + 1 : current;
                    } else {
                        nextIndex = layout.firstIndex();
                    }
                }
                // The chosen index goes through coerceIndex before being returned.
                result = state.coerceIndex(nextIndex);
                break;
            }
            default:
                result = state.currentIndex();
                break;
        }
        return result;
    }
}
