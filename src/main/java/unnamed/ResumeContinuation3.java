/*
 * Holds suspended-call state for SequenceCounter.withLock: resuming stores the result, sets the
 * top bit of label and re-enters withLock with this continuation.
 */
package unnamed;

public final class ResumeContinuation3 extends ContinuationBase {
    Object savedFirst;
    Object savedSecond;
    int label;
    Object result;
    final SequenceCounter outer;

    public ResumeContinuation3(SequenceCounter sequenceCounter, ContinuationBase continuationBase) {
        super(continuationBase);
        this.outer = sequenceCounter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.withLock(null, this);
    }
}
