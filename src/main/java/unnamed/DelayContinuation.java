/*
 * Continuation state for DelayHelper.delay: on resume it records the result, flags label and
 * re-enters delay with itself.
 */
package unnamed;

public final class DelayContinuation extends ContinuationBase {

    Object arg0;
    Object arg1;
    Object arg2;
    int label;
    Object result;

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        label |= Integer.MIN_VALUE;
        return DelayHelper.delay(null, 0L, this);
    }

    public DelayContinuation(Continuation continuation) {
        super(continuation);
    }
}
