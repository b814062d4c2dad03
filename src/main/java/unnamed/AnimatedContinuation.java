/*
 * Continuation state for AnimatedView.animate. On resume it stores the result, sets the sign bit
 * of label and calls animate again with itself so the suspended call can continue.
 */
package unnamed;

public final class AnimatedContinuation extends ContinuationBase {

    int label;

    Object result;
    final AnimatedView animatedView;

    public AnimatedContinuation(AnimatedView animatedView, ContinuationBase continuationBase) {
        super(continuationBase);
        this.animatedView = animatedView;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        label |= Integer.MIN_VALUE;
        return animatedView.animate(null, 0f, null, this);
    }
}
