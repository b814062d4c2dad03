/*
 * Keeps the suspended state of SequenceCounter.withOptionalLock and also carries Z$0 and L$0
 * fields. invokeSuspend stores the value, sets the top bit of label, and re-enters
 * withOptionalLock.
 */
package unnamed;

public final class ResumeContinuation4 extends SuspendContinuation {
    boolean Z$0;
    Object L$0;
    Object result;
    int label;
    final SequenceCounter owner;

    public ResumeContinuation4(SequenceCounter sequencesImpl, SuspendContinuation continuationImpl) {
        super(continuationImpl);
        this.owner = sequencesImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.withOptionalLock(null, this);
    }
}
