/*
 * Keeps the suspended state of FlowEmitter.emit. invokeSuspend records the resumed value, sets the
 * top bit of label, and calls emit again with itself.
 */
package unnamed;

public final class EmitContinuation extends SuspendContinuation {
    Object result;
    int label;
    final FlowEmitter owner;

    public EmitContinuation(FlowEmitter emitter, Continuation2 continuation) {
        super(continuation);
        this.owner = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
