/*
 * Holds state for a suspended CollectorHelper.collect call: the label, the saved locals and the
 * incoming result. invokeSuspend records the result and calls collect again with this object, so
 * the call continues where it stopped.
 */
package unnamed;

public final class InvokeSuspendContinuation extends ContinuationBase {
    Object result;
    int label;
    final CollectorHelper outer;
    Object savedFirst;
    Object savedSecond;
    Object savedThird;
    long savedLong;

    public InvokeSuspendContinuation(CollectorHelper collectorHelper, ContinuationBase continuation) {
        super(continuation);
        this.outer = collectorHelper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is stored before re-entry so the resumed step can read it.
        this.result = result;
        // The sign bit tells the callee to resume with this continuation.
        int i = this.label | Integer.MIN_VALUE;
        this.label = i;
        Object collectResult = CollectorHelper.collect(this.outer, null, 0L, null, this);
        return collectResult;
    }
}
