/*
 * Continuation state for a suspending call: invokeSuspend stores the result, sets the top bit of
 * label, and re-enters the resume function with this object.
 */
package unnamed;

public final class SuspendStateMachine extends ContinuationBase {
    Object L$0;
    Object L$1;
    int label;
    Object result;

    public SuspendStateMachine(Continuation continuation) {
        super(continuation);
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return EmptyInsets.resume(null, this);
    }
}
