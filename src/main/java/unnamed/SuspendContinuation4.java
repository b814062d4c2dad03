/*
 * A continuation for PressScope.resume. On resumption it stores the result, sets the top bit of
 * label and calls resume again with itself.
 */
package unnamed;

public final class SuspendContinuation4 extends ContinuationImpl {

    final PressScope pressScope;
    Object result;
    int label;

    public SuspendContinuation4(PressScope pressScope, ContinuationImpl continuation) {
        super(continuation);
        this.pressScope = pressScope;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return pressScope.resume(this);
    }
}
