/*
 * Callback that takes a frame time as its Long argument. It builds an AnimationRequest from the
 * stored start value, the animation state's current value and meta, and the easing. It then hands
 * the request, the scale and the finish callback to ComposeUtils.updateAnimationState and
 * publishes the request through resultHolder.
 */
package unnamed;

public final class AnimationStarter implements Function1 {
    public final MutableIntRef resultHolder;
    public final Object startValue;
    public final Sized2 animationState;
    public final GridSpanBase easing;
    public final AnimationState spec;
    public final float scale;
    public final Function1 onFinished;

    public AnimationStarter(MutableIntRef resultHolder, Object startValue, Sized2 animationState, GridSpanBase easing, AnimationState spec, float scale, Function1 onFinished) {
        this.resultHolder = resultHolder;
        this.startValue = startValue;
        this.animationState = animationState;
        this.easing = easing;
        this.spec = spec;
        this.scale = scale;
        this.onFinished = onFinished;
    }

    @Override
    public final Object invoke(Object obj) {
        long longValue = ((Long) obj).longValue();
        TaggedPair meta = animationState.getMeta();
        Object current = animationState.getCurrent();
        AnimationState animationSpec = spec;
        Object initialValue = startValue;
        GridSpanBase gridSpanBase = easing;
        long frameTime = longValue;
        // The frame time is passed twice, as longValue and as frameTime, so both of those request
        // fields hold the same value.
        AnimationRequest animationRequest = new AnimationRequest(initialValue, meta, gridSpanBase, longValue, current, frameTime, new AnimationStateCallback(animationSpec, 1));
        ComposeUtils.updateAnimationState(animationRequest, frameTime, scale, this.animationState, animationSpec, onFinished);
        // The request is written only after updateAnimationState has returned.
        this.resultHolder.element = animationRequest;
        return Unit.INSTANCE;
    }
}
