/*
 * Scroll position state backed by snapshot ints for the value, the maximum and two counters. The
 * can-scroll flags are derived states computed from ScrollBoundLambda variants 1 and 0. Raw
 * deltas, the in-progress flag and scroll sessions are all handed to a DeltaScrollState built
 * around this object. SCROLL_SAVER pairs a save and a restore lambda for the state.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ScrollableStateImpl implements ScrollController {
    public static final TaggedPair SCROLL_SAVER;
    public final IntState activeScrolls;
    public final IntState totalDelta;
    public final InteractionSourceImpl mutatorMutex;
    public final IntState maxValue;
    public final IntState valueState;
    public final DerivedValueState canScrollForward;
    public final DerivedValueState canScrollBackward;
    public float pendingScrollDelta;

    public final DeltaScrollState valueTracker;

    public ScrollableStateImpl(int initialValue) {
        valueState = androidx.compose.runtime.OooO0o.OooO0o(initialValue);
        activeScrolls = androidx.compose.runtime.OooO0o.OooO0o(0);
        totalDelta = androidx.compose.runtime.OooO0o.OooO0o(0);
        mutatorMutex = new InteractionSourceImpl();
        // Starts at Integer.MAX_VALUE until a real maximum is stored.
        maxValue = androidx.compose.runtime.OooO0o.OooO0o(Integer.MAX_VALUE);
        // All the int states above are created before the tracker and the derived flags, whose
        // lambdas capture this.
        valueTracker = new DeltaScrollState(new IndexedStateLambda(2, this));
        canScrollForward = androidx.compose.runtime.OooO0o.OooO0OO(new ScrollBoundLambda(this, 0));
        canScrollBackward = androidx.compose.runtime.OooO0o.OooO0OO(new ScrollBoundLambda(this, 1));
    }

    @Override
    public final float dispatchRawDelta(float delta) {
        return valueTracker.dispatchRawDelta(delta);
    }

    @Override
    public final boolean getCanScrollBackward() {
        // The derived state yields a boxed Boolean, which is unboxed here on each read.
        return (boolean) canScrollBackward.getValue();
    }

    @Override
    public final boolean getCanScrollForward() {
        return (boolean) canScrollForward.getValue();
    }

    @Override
    public final boolean isScrollInProgress() {
        return valueTracker.isScrollInProgress();
    }

    @Override
    public final Object scroll(MutatePriority mutatePriority, SuspendFunction2 block, ContinuationBase continuationBase) {
        Object result = valueTracker.scroll(mutatePriority, block, continuationBase);
        // The suspension marker is passed back unchanged so the caller suspends; any completed
        // result is reported as UnitValue.INSTANCE.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    static {
        StateSaveLambda saveLambda = new StateSaveLambda(26);
        StateRestoreLambda restoreLambda = new StateRestoreLambda(18);
        SCROLL_SAVER = new TaggedPair(saveLambda, 1, restoreLambda);
    }

    public final int getScrollValue() {
        return ((SnapshotIntState) valueState).getIntValue();
    }

}
