/*
 * Continuation for a suspending call on SuspendDispatcher. On resume it stores the result, sets
 * the sign bit of label and re-enters owner.resume with itself.
 */
package unnamed;

public final class SuspendContinuation8 extends ContinuationBase {

    final SuspendDispatcher owner;
    Object result;
    int label;

    public SuspendContinuation8(SuspendDispatcher owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.resume(0, this);
    }
}
