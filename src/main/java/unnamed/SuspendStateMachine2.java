/*
 * Continuation frame for a suspend function. invokeSuspend stores the resumed result, sets the
 * high bit of label, and runs SuspendHelper.invoke again with this frame.
 */
package unnamed;

public final class SuspendStateMachine2 extends ContinuationBase
{
    Object L$0;
    Object L$1;
    int label;
    Object result;
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= 1 << 31;
        return SuspendHelper.invoke(null, null, this);
    }
    
    public SuspendStateMachine2(final Continuation completion) {
        super(completion);
    }
}
