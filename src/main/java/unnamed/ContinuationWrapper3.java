/*
 * Continuation object for AnimatedView.animate that stores the value it was resumed with and
 * re-enters animate, passing itself as the continuation.
 */
package unnamed;

public final class ContinuationWrapper3 extends ContinuationBase {
    int label;
    final AnimatedView outer;
    Object result;

    public ContinuationWrapper3(AnimatedView view, ContinuationBase completion) {
        super(completion);
        this.outer = view;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label before re-entering animate and keeps its lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return AnimatedView.animate(this.outer, null, 0.0f, 0.0f, null, this);
    }
}
