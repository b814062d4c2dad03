/*
 * Continuation for a FlowCollector's emit call: invokeSuspend records the value it resumes with,
 * sets the sign bit of label and calls emit again, passing itself.
 */
package unnamed;

public final class EmitContinuation3 extends ContinuationBase {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final FlowCollector this$0;

    public EmitContinuation3(FlowCollector flowCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
