/*
 * Continuation for a suspending animateTo call. On resume it stores the result, sets the sign bit
 * of label and calls animateTo again, passing itself.
 */
package unnamed;

public final class DispatchContinuation extends ContinuationBase {

    public DispatchContinuation(ContinuationRef parent) {
        super(parent);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ComposeUtils.animateTo(null, null, 0L, null, this);
    }

    int label;
    Object result;
    Object savedArg0;
    Object savedArg1;
    Object savedArg2;
    Object savedArg3;

}
