/*
 * Resumption state for a suspended SessionCoordinator.updateSessionId call: invokeSuspend stores
 * the result, sets label's sign bit, and re-enters that method with this object.
 */
package unnamed;

public final class SuspendContinuation6 extends ContinuationBase {
   Object result;
   int label;
   Object L$0;
   Object L$1;
   final SessionCoordinator this$0;

   public SuspendContinuation6(SessionCoordinator SC, i00 C) {
      super(C);
      this.this$0 = SC;
   }

   @Override
   public final Object invokeSuspend(Object method) {
      this.result = method;
      this.label |= Integer.MIN_VALUE;
      return SessionCoordinator.updateSessionId(this.this$0, null, null, this);
   }
}
