/*
 * Continuation frame for ObjectsUtil.awaitSuspend: on resume it stores the incoming result, sets
 * the sign bit of label, and calls awaitSuspend again with itself.
 */
package unnamed;

public final class AwaitSuspendContinuation extends ContinuationBase {
    int label;
    Object L$0;
    Object result;

    public AwaitSuspendContinuation(i00 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ObjectsUtil.awaitSuspend(null, null, null, this);
    }
}
