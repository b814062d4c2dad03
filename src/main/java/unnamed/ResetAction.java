/*
 * A no-argument Provider2 that calls CoroutineUtils.resetOnNextState with the owner's loadClient
 * and null, then returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ResetAction extends LambdaBase implements Provider2 {
   final ProgressHolder owner;

   public ResetAction(ProgressHolder owner) {
      super(0);
      this.owner = owner;
   }
   
   @Override
   public final Object invoke() {
      CoroutineUtils.resetOnNextState(this.owner.loadClient, null);
      return UnitValue.INSTANCE;
   }
}
