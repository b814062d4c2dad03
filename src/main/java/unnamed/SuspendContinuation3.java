/*
 * Continuation for a suspending call on SuspendOwner: on resume it stores the incoming result,
 * marks label, and re-enters resumeSuspend with itself.
 */
package unnamed;

public final class SuspendContinuation3 extends ContinuationBase {
    public final SuspendOwner owner;
    int label;
    Object result;

    public SuspendContinuation3(SuspendOwner suspendOwner, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return SuspendOwner.resumeSuspend(this.owner, this);
    }
}
