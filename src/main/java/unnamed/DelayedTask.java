/*
 * When run, this task resumes its Continuation through resumeTask with the captured
 * DispatchTarget; the long is handed to BaseTask.
 */
package unnamed;

public final class DelayedTask extends BaseTask {
    public final Continuation callback;
    public final DispatchTarget target;

    public DelayedTask(DispatchTarget dispatchTarget, long j, Continuation continuation) {
        super(j);
        this.target = dispatchTarget;
        this.callback = continuation;
    }

    @Override
    public final void run() {
        this.callback.resumeTask(this.target);
    }

    @Override
    public final String toString() {
        // The base text followed by the callback's own string.
        return super.toString() + this.callback;
    }
}
