/*
 * Picks the failure to report for an await: a non-null cause from the deferred's qg1 state, else a
 * Failure state's cause, else the parent's completion exception.
 */
package unnamed;

public final class AwaitContinuationImpl extends go {
   public final rg1 deferred;

   @Override
   public final Throwable getFailure(rg1 parent) {
      Object state = this.deferred.getState();
      if (state instanceof qg1) {
         Throwable cause = ((qg1) state).getCause();
         if (cause != null) {
            return cause;
         }
      }
      // Reached when the state is not a qg1 or its cause was null; a Failure cause may itself be
      // null.
      if (state instanceof Failure) {
         return ((Failure) state).cause;
      }
      return parent.getCompletionException();
   }

   @Override
   public final String debugName() {
      return "AwaitContinuation";
   }

   public AwaitContinuationImpl(i00 continuation, rg1 deferred) {
      super(1, continuation);
      this.deferred = deferred;
   }
}
