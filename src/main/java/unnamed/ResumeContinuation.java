/*
 * Continuation frame that stores a resume result, flags its label and re-enters
 * CoroutineIntrinsics.runSuspended with itself.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationBase {
    long J$0;
    Object L$0;
    Object L$1;
    int label;
    Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit and leaves the lower label bits as
        // they were.
        this.label |= Integer.MIN_VALUE;
        return CoroutineIntrinsics.runSuspended(0L, null, this);
    }

    public ResumeContinuation(Continuation continuation) {
        super(continuation);
    }
}
