/*
 * Wraps another TaskExecutor so that scrolling, raw delta dispatch and the in-progress check pass
 * straight through to it, while the can-scroll answers come from two derived states built over an
 * anchored drag state. Both states are created once in the constructor from a ComparisonPredicate
 * whose second argument picks the direction, 0 for forward and 1 for backward.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;

public final class DerivedScrollableState implements TaskExecutor {
    public final td0 canScrollBackwardState;
    public final td0 canScrollForwardState;
    public final TaskExecutor delegate;

    public DerivedScrollableState(TaskExecutor delegate, AnchoredDragState draggableState) {
        this.delegate = delegate;
        // Both states are built in the constructor, so the can-scroll queries never read an unset
        // field.
        this.canScrollForwardState = androidx.compose.runtime.OooO0o.OooO0OO(new ComparisonPredicate(draggableState, 0));
        this.canScrollBackwardState = androidx.compose.runtime.OooO0o.OooO0OO(new ComparisonPredicate(draggableState, 1));
    }

    @Override
    public final boolean isScrollInProgress() {
        return this.delegate.isScrollInProgress();
    }

    @Override
    public final boolean canScrollBackward() {
        // The state's value must be a non-null Boolean, or the cast and unboxing throw.
        return ((Boolean) this.canScrollBackwardState.getValue()).booleanValue();
    }

    @Override
    public final Object scroll(MutatePriority mutatePriority, SuspendFunction2 suspendFunction2, ContinuationBase continuationBase) {
        return this.delegate.scroll(mutatePriority, suspendFunction2, continuationBase);
    }

    @Override
    public final boolean canScrollForward() {
        return ((Boolean) this.canScrollForwardState.getValue()).booleanValue();
    }

    @Override
    public final float dispatchRawDelta(float f) {
        return this.delegate.dispatchRawDelta(f);
    }
}
