/*
 * Resumption frame for a suspended call on ContextHolder. invokeSuspend stores the result, sets
 * the sign bit of label, and reenters resume with this frame as the only non-null argument.
 */
package unnamed;

public final class ContinuationImpl2 extends ContinuationBase {
    Object L$0;
    Object L$1;
    Object result;
    int label;
    final ContextHolder this$0;

    public ContinuationImpl2(ContextHolder owner, ContinuationBase completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resume(null, null, this);
    }
}
