/*
 * Continuation frame for a suspending Processor.process call, holding its label, a saved argument
 * and the resume result.
 */
package unnamed;

public final class SuspendContinuation7 extends ContinuationBase {
    final Processor processor;
    int label;
    Object arg0;
    Object result;

    public SuspendContinuation7(Processor processor, ContinuationBase completion) {
        super(completion);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the Kotlin coroutine convention of flagging that process is
        // being re-entered to resume with result.
        this.label |= Integer.MIN_VALUE;
        return this.processor.process(null, 0.0f, null, this);
    }
}
