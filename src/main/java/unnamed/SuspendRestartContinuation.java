package unnamed;

/**
 * Continuation used by {@link TaskListRunner#run} to resume after a suspension.
 */
public final class SuspendRestartContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final TaskListRunner owner;

    /**
     * Constructor.
     *
     * @param m          The runner that is resumed by this continuation.
     * @param completion The continuation to complete once the runner finishes.
     */
    public SuspendRestartContinuation(TaskListRunner m, ContinuationImpl completion) {
        super(completion);
        this.owner = m;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is stored before run is re-entered, since run receives only this continuation
        // object.
        this.result = result;
        // Flags the label so the runner knows it is being resumed.
        this.label |= 0x80000000;

        // The same object is passed back so the label and L$0 saved here carry over into run.
        return owner.run(this);
    }
}
