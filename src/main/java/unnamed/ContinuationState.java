/*
 * Holds a suspended call's progress for StateMachineOwner.process. On resume it stores the result,
 * sets the sign bit of label so process can test it, and calls process again with itself.
 */
package unnamed;

public final class ContinuationState extends ContinuationImpl {
    final StateMachineOwner owner;
    int label;
    Object result;

    Object L$0;
    Object L$1;

    public ContinuationState(StateMachineOwner stateMachineOwner, ContinuationImpl completion) {
        super(completion);
        this.owner = stateMachineOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
