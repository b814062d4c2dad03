/*
 * Continuation for SuspendingOperation. invokeSuspend stores the incoming result and sets label's
 * top bit, then calls outer.execute with a null first argument and this object, returning its
 * value unchanged.
 */
package unnamed;

public final class ResumableContinuation extends ContinuationBase {
    Object spill0;
    Object spill1;
    Object spill2;
    Object spill3;
    Object spill4;
    int label;
    Object result;
    final SuspendingOperation outer;

    public ResumableContinuation(SuspendingOperation outer, i00 continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the re-entry as a resumption of this continuation.
        label |= 0x80000000;
        return outer.execute(null, this);
    }
}
