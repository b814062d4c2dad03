/*
 * Continuation state for a suspending call. On resume it saves the result and re-enters
 * ComposeUtils.runSuspending with itself, so the call continues.
 */
package unnamed;

public final class SuspendingContinuation3 extends ContinuationBase {
   Object L$0;
   int label;
   Object result;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the continuation as resumed.
      this.label |= Integer.MIN_VALUE;
      return ComposeUtils.runSuspending(null, this);
   }

   public SuspendingContinuation3(ContinuationHandle continuation) {
      super(continuation);
   }
}
