/*
 * Resume state for a suspending call. It holds spilled values, a flag, the label and the last
 * result, and each resume passes itself back into SuspendingCall.execute.
 */
package unnamed;

public final class SuspendCallState extends ContinuationBase {
    Object spill0;
    Object spill1;
    boolean flag0;
    int label;
    Object result;

    public SuspendCallState(i00 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit of label while keeping the lower bits, then hands this state to
        // execute with the other arguments null or false.
        this.label |= Integer.MIN_VALUE;
        return SuspendingCall.execute(null, false, null, this);
    }
}
