/*
 * Continuation state for SmoothAnimator.animate. It saves the resumed result, sets the sign bit of
 * label and calls animate again with itself.
 */
package unnamed;

public final class SmoothContinuation extends ContinuationBase {

    int label;
    Object result;
    final SmoothAnimator smoothAnimator;

    public SmoothContinuation(SmoothAnimator smoothAnimator, ContinuationBase continuationBase) {
        super(continuationBase);

        this.smoothAnimator = smoothAnimator;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        label |= Integer.MIN_VALUE;
        return smoothAnimator.animate(null, 0f, this);
    }
}
