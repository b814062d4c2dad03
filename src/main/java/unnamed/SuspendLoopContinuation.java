/*
 * Continuation frame for r82.OooOoO0. On resume it stores the result, sets label's sign bit, and
 * re-enters with 0L, 0L and itself, keeping two saved longs.
 */
package unnamed;

public final class SuspendLoopContinuation extends k00 {
    long J$0;
    long J$1;
    int label;
    Object result;
    final r82 this$0;

    public SuspendLoopContinuation(r82 receiver, k00 completion) {
        super(completion);
        this.this$0 = receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.OooOoO0(0L, 0L, this);
    }
}
