/*
 * Continuation for Decay.runFling that keeps a resumed result, a label and saved fields, and
 * re-enters runFling with itself when resumed.
 */
package unnamed;

public final class SuspendingContinuation2 extends ContinuationBase {
   Object result;
   int label;
   Object savedFirst;
   Object savedSecond;
   float savedFloat;
   final Decay this$0;

   public SuspendingContinuation2(Decay $receiver, ContinuationBase $completion) {
       super($completion);
       this.this$0 = $receiver;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Sets the top bit of label and keeps its lower bits; runFling then gets only null and zero
      // arguments besides this object.
      this.label |= Integer.MIN_VALUE;
      return Decay.runFling(this.this$0, null, null, 0.0F, 0.0F, this);
   }
}
