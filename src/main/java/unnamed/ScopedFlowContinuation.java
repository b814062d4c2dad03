/*
 * Holds ScopedFlow.collect's saved locals, resume label and last result, and re-enters collect
 * with itself when resumed.
 */
package unnamed;

public final class ScopedFlowContinuation extends ContinuationBase {
    Object value0;
    Object value1;
    Object value2;
    int label;
    Object result;
    final ScopedFlow owner;

    public ScopedFlowContinuation(ScopedFlow scopedFlow, i00 continuation) {
        super(continuation);
        this.owner = scopedFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resume while the lower bits keep the state
        // number.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
