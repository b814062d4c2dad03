/*
 * Continuation for SuspendOwner.runSuspending. invokeSuspend stores the resumed value in result,
 * then re-enters runSuspending with two zero longs and this object.
 */
package unnamed;

public final class SuspendOwnerContinuation extends ContinuationBase {

    final SuspendOwner owner;
    int label;
    Object result;
    long savedLong;

    public SuspendOwnerContinuation(SuspendOwner contentInViewModifier, ContinuationBase continuationImpl) {
        super(continuationImpl);
        this.owner = contentInViewModifier;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets the sign bit while keeping label's existing low bits.
        label |= Integer.MIN_VALUE;
        return owner.runSuspending(0L, 0L, this);
    }
}
