/*
 * Continuation frame for q70.OooOO0. On resume it stores the result, sets the sign bit of label,
 * and re-enters OooOO0 with null, false and itself, with L$0 as saved state.
 */
package unnamed;

public final class StateMachineContinuation extends k00 {
    Object L$0;
    int label;
    Object result;
    final q70 this$0;

    public StateMachineContinuation(q70 receiver, k00 completion) {
        super(completion);
        this.this$0 = receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.OooOO0(null, false, this);
    }
}
