package unnamed;

public final class SuspendContinuation extends ContinuationBase {
    int label;
    Object spilledObject;
    Object result;
    final CoroutineOwner owner;

    public SuspendContinuation(CoroutineOwner owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * Stores the resumed value, then re-enters owner.execute, which reads result and label from
     * this object.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit tells the state machine that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
