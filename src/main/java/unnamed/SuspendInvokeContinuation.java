/*
 * Holds the resume state for SuspendInvoker.execute. When resumed, it stores the result, marks the
 * label and calls execute again with itself as the continuation.
 */
package unnamed;

public final class SuspendInvokeContinuation extends ContinuationBase {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final SuspendInvoker this$0;

    public SuspendInvokeContinuation(SuspendInvoker invoker, ContinuationBase continuation) {
        super(continuation);
        this.this$0 = invoker;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit leaves the low bits of label unchanged. Example: label 1 becomes
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        // null is passed for both regular arguments, so execute must take what it needs from L$0,
        // L$1 and result on this object.
        return this.this$0.execute(null, null, this);
    }
}
