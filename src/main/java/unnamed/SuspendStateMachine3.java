/*
 * A continuation for SuspendHandler.handle that holds saved locals and a resume label; on resume
 * it stores the result and calls handle again, passing itself.
 */
package unnamed;

public final class SuspendStateMachine3 extends ContinuationBase {
    Object L$0;
    Object L$1;
    boolean Z$0;
    int label;
    Object result;
    final SuspendHandler this$0;


    public SuspendStateMachine3(SuspendHandler handler, ContinuationBase continuation) {
        super(continuation);
        this.this$0 = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, which handle can test to tell a resumption from a first
        // call, while the low bits keep the step to resume at.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handle(null, this);
    }
}
