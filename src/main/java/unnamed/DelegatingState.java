/*
 * Reports the initial and target states of the transition's current segment as its two labels. It
 * also holds replaceable callbacks, a state created with a PackedSize of 0 and an empty SizeMap,
 * none of which the label methods read.
 */
package unnamed;

public final class DelegatingState implements Labeled {
    public final AnimationTransition transition;
    public TransitionCallbacks callbacks;
    public final ConfigSource valueState;
    public final SizeMap listeners;

    public DelegatingState(AnimationTransition transition, TransitionCallbacks callbacks) {
        this.transition = transition;
        this.callbacks = callbacks;
        this.valueState = androidx.compose.runtime.OooO0o.OooO(new PackedSize(0L));
        long[] shared = LongArrays.shared;
        this.listeners = new SizeMap();
    }

    @Override
    public final Object initialLabel() {
        return this.transition.getSegment().initialState();
    }

    @Override
    public final Object targetLabel() {
        return this.transition.getSegment().targetState();
    }
}
