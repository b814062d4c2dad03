/*
 * Continuation that records the resumed result, sets the top bit of label, and re-enters
 * SuspendingCollector.process with two zero longs and itself.
 */
package unnamed;

public final class ProcessContinuation extends ContinuationBase {

    final SuspendingCollector owner;

    int label;

    Object result;

    public ProcessContinuation(SuspendingCollector owner, ContinuationBase completion) {
    	super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.process(0L, 0L, this);
    }
}
