/*
 * Acts as one of two callbacks over a FloatSourceConfig, chosen by mode. Mode 0 takes a scroll
 * distance and adds it to the stored fractional remainder. It clamps the whole-pixel part against
 * the min and max offsets and records the consumed delta and direction flags. It then either
 * shifts the cached layout info and anchor or, if a shift fails, moves the layout's offset state
 * and calls the measurer. Any other mode runs the argument as an ActionBlock on state.key with the
 * current snapshot made current, then restores the previous snapshot.
 */
package unnamed;

public final class ScrollStateUpdater implements Function1 {

    public final int mode;

	public final FloatSourceConfig state;


    public ScrollStateUpdater(FloatSourceConfig state, int mode) {
        this.mode = mode;
        this.state = state;
    }


	@Override
	public final Object invoke(Object arg) {
        UnitValue unit = UnitValue.INSTANCE;
        int mode = this.mode;
        FloatSourceConfig state = this.state;

        switch (mode) {

            case 0: {
                final Number distance = (Number) arg;
                float floatValue = distance.floatValue();

                // The value from EmptyInsets.totalSize serves as the current position that the
                // delta is added to; consumed is later measured against it.
                long overflow = EmptyInsets.totalSize(state);
                state.remainder = floatValue + state.remainder;

                // Only the whole part is applied and the fraction carries to the next call:
                // remainder 0.3 plus distance 2.5 gives 2.8, and if truncate drops the fraction,
                // value is 2 and 0.8 is kept.
                long value = Preconditions.truncate(state.remainder);
                state.remainder -= value;
                // Distances under 0.0001 in magnitude return unchanged without touching layout,
                // though they were still added to the remainder above.
                if (!(Math.abs(floatValue) < 0.0001f)) {
                    long expected = overflow + value;
                    // Example: position 100, value 30, range 0 to 120 gives expected 130, clamped
                    // 120, hasOverlap true and consumed 20.
                    long clampedDifference = HexParser.clamp(expected, state.minOffset, state.maxOffset);
                    boolean hasOverlap = expected != clampedDifference;
                    long consumed = clampedDifference - overflow;
                    float consumedDifference = (float) consumed;
                    state.lastDelta = consumedDifference;
                    // The direction flags change only when some distance was actually consumed, so
                    // a fully clamped scroll keeps the previous direction.
                    if (Math.abs(consumed) != 0) {
                        ConfigSource forwardState = state.forwardState;
                        ((MutableState) forwardState)
                                .setValue((float) consumed > 0.0f);
                        ConfigSource backwardState = state.backwardState;
                        ((MutableState) backwardState)
                                .setValue((float) consumed < 0.0f);
                    }
                    LazyListLayoutInfo layoutInfo = 
                        (LazyListLayoutInfo) ((MutableState) state.layoutInfoState).getValue();
                    LazyListLayoutInfo updated =  
                        layoutInfo.withScroll(-((int) consumed));
                    LazyListLayoutInfo anchorInfo = updated;

                    // A shifted layout is only applied when the anchor, if any, can be shifted too.
                    LazyListLayoutInfo previousAnchor;
                    if (updated != null && (previousAnchor = state.anchorInfo) != null) {
                        LazyListLayoutInfo shiftedAnchor = previousAnchor.withScroll(-((int) consumed));
                        if (shiftedAnchor != null) {
                            state.anchorInfo = shiftedAnchor;
                        } else {
                            anchorInfo = null;
                        }
                    }

                    // anchorInfo is null when either the layout or the anchor could not be
                    // shifted, which selects the fallback path below.
                    if (anchorInfo != null) {
                        state.applyScroll(anchorInfo, state.pending, true);
                        state.needsRelayout.setValue(unit);
                    } else {
                        ScrollLayout scrollLayout = state.layout;
                        FloatSourceConfig scrollLayoutConfig = (FloatSourceConfig) scrollLayout.config;
                        // Converts consumed pixels to a fraction of the config size: 20 over a
                        // size of 400 adds 0.05. A zero size adds 0 instead of dividing by zero.
                        float scrollSize = scrollLayoutConfig.size() != 0 ? (float) (int) consumed / (float) scrollLayoutConfig.size() : 0.0f;
                        float offset = scrollLayout.getPosition() + scrollSize;
                        ((MutableFloatState) scrollLayout.offsetState).setFloatValue(offset);

                        androidx.compose.ui.node.OooO0O0 measurer = 
                            (androidx.compose.ui.node.OooO0O0) ((MutableState) state.measurerState).getValue();
                        if (measurer != null) {
                            measurer.OooOO0O();
                        }
                    }
                    // When clamping cut the delta, the consumed amount is returned in place of the
                    // requested distance.
                    Object toReturn = hasOverlap ? Long.valueOf(consumed) : distance;
                    return Float.valueOf(((Number) toReturn).floatValue());
                }
                return Float.valueOf(((Number) distance).floatValue());
            }



            default: {
                StateSnapshot previous = AnimationFactory.currentSnapshot();
                Function1 observer = previous != null ? previous.getWriteObserver() : null;

                // The previous snapshot and its write observer are kept so that the finally block
                // can restore them even if the action throws.
                StateSnapshot previousSnapshot = AnimationFactory.makeCurrent(previous);
                try {
                    ((ActionBlock) arg).run(state.key);

                } finally {

                    AnimationFactory.restoreSnapshot(previous, previousSnapshot, observer);
                }
                return unit;
            }

        }
	}

}
