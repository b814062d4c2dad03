/*
 * Continuation that stores the value it resumes with, sets the sign bit of its label and re-enters
 * the owner's compute with a zero argument, passing itself so compute can read that state.
 */
package unnamed;

public final class SuspendContinuation2 extends ContinuationBase {
    int label;
    Object result;
    final SuspendHost owner;

    public SuspendContinuation2(SuspendHost suspendHost, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = suspendHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.compute(0.0f, this);
    }
}
