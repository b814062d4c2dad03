/*
 * A frame-time callback that converts a timestamp into play time for a transition and seeks to it,
 * doing nothing while the transition is already changing. The first frame records its time as the
 * start and marks the owner running. Later frames seek by elapsed time divided by the scale.
 */
package unnamed;

public final class ScrollDeltaLambda implements Function1 {

    public final TransitionState owner;
    public final float scale;

    public ScrollDeltaLambda(TransitionState transitionState, float f) {
        this.owner = transitionState;
        this.scale = f;
    }

    @Override
    public final Object invoke(Object obj) {
        long longValue = ((Long) obj).longValue();
        TransitionState transitionState = this.owner;
        if (!transitionState.isChanging()) {
            MutableNumberState mutableNumberState = transitionState.playTime;
            // Long.MIN_VALUE marks play time as not yet set, so only the first frame records the
            // start and flips the running state.
            if (mutableNumberState.getLongValue() == Long.MIN_VALUE) {
                mutableNumberState.setLongValue(longValue);
                ((MutableState) transitionState.owner.runningState).setValue(Boolean.TRUE);
            }
            long longValue2 = longValue - mutableNumberState.getLongValue();
            float f = this.scale;
            if (f != 0.0f) {
                // The elapsed time is divided by the scale and rounded. For example, 1000 elapsed
                // with scale 2.0 gives 500. A scale of 0 keeps the raw elapsed time and passes
                // true to seekTo.
                longValue2 = Preconditions.roundToLong((double) longValue2 / f);
            }
            // Only a transition without a parent records the computed value as its start time.
            if (transitionState.parent == null) {
                transitionState.startTime.setLongValue(longValue2);
            }
            transitionState.seekTo(longValue2, f == 0.0f);
        }
        return Unit.INSTANCE;
    }
}
