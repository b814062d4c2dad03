package unnamed;

public final class SuspendingContinuation extends k00 {
    int label;
    Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed value is kept so the re-entered call can read it.
        this.result = result;
        // The sign bit marks the call as being resumed
        label |= 0x80000000;
        return SuspendCalls.suspendIfNeeded(this);
    }

    public SuspendingContinuation(i00 completion) {
        super(completion);
    }
}
