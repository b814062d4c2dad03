/*
 * Continuation for owner.process. On resume it records the result, sets the sign bit of label and
 * calls process again with itself, so process can continue from the saved label and fields.
 */
package unnamed;

public final class SuspendInvokeContinuation2 extends ContinuationBase {
    Object savedFirst;
    Object savedSecond;
    int label;
    Object result;

    final SuspendingSource owner;
    public SuspendInvokeContinuation2(SuspendingSource owner, ContinuationHandle v) {
        super(v);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // OR-ing in the top bit leaves the lower bits of label unchanged.
        this.label |= 0x80000000;
        return this.owner.process(null, this);
    }
}
