/*
 * Holds the state of a suspended FlowEmitter.emit call. On resume it stores the result, sets the
 * sign bit of label, and calls emit again with itself as the continuation.
 */
package unnamed;

public final class EmitContinuation2 extends ContinuationBase {
    final FlowEmitter outer;

    public EmitContinuation2(FlowEmitter flowEmitter, SuspendContinuation continuation) {
        super(continuation);
        this.outer = flowEmitter;
    }

    Object spilledValue;
    Object result;
    int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return outer.emit(null, this);
    }
}
