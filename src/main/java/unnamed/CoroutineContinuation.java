/*
 * Carries the suspended state for CoroutineOwner2.execute: invokeSuspend saves the resume value,
 * sets the sign bit of label, and calls execute again passing itself.
 */
package unnamed;

public final class CoroutineContinuation extends ContinuationBase {
   Object first;
   int label;
   Object result;
   final CoroutineOwner2 owner;
   Object second;

   public CoroutineContinuation(CoroutineOwner2 owner, ContinuationBase continuationBase) {
      super(continuationBase);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return CoroutineOwner2.execute(this.owner, null, null, this);
   }
}
