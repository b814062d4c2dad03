/*
 * Adapts a CallableTask into a Result whose noOp runs the task and rethrows any exception it
 * throws wrapped in a RuntimeException.
 */
package unnamed;

public final class CallableRunnable extends Result {
    public final CallableTask callable;

    public CallableRunnable(CallableTask callableTask) {
        super(false, null, null);
        this.callable = callableTask;
    }

    @Override // unnamed.Result
    public final void noOp() {
        try {
            this.callable.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
