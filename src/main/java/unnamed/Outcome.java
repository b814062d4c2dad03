/*
 * Pairs a cancellation flag with an optional cause. Two shared no-cause instances are created
 * unless QueueNode.allowUncancelled is set.
 */
package unnamed;

public final class Outcome {

    public final boolean isCancelled;
    public final Throwable cause;
    public static Outcome uncancelled, cancelled;

    static {
        // When allowUncancelled is set, both shared instances stay null. Otherwise they differ
        // only in the flag: false for uncancelled, true for cancelled.
        if (QueueNode.allowUncancelled) {
            uncancelled = null;
            cancelled =  null;
        } else {
            Outcome failureResult = new Outcome(null, false);
            uncancelled = failureResult;
            Outcome successResult = new Outcome(null, true);
            cancelled =  successResult;
        }
    }
    public Outcome(Throwable cause, boolean isCancelledButNoCause) {
        this.isCancelled = isCancelledButNoCause;
        this.cause = cause;
    }



}
