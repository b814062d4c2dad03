/*
 * Runs a deferred action only when enabled is set, and returns UnitValue.INSTANCE in every case.
 * Kind 0 treats target as a Provider2 and invokes it. Any other kind treats target as a Controller
 * and puts UnitValue.INSTANCE into the controller's slot.
 */
package unnamed;

public final class ConditionalAction implements Provider2 {
   public final int kind;
   public final boolean enabled;
   public final Object target;
   
   public ConditionalAction(int kind, Object target, boolean enabled) {
      this.kind = kind;
      this.enabled = enabled;
      this.target = target;
   }
   
   @Override
   public final Object invoke() {
      UnitValue result;
      switch (this.kind) {
         case 0:
            Provider2 action = (Provider2) this.target;
            if (this.enabled) {
               action.invoke();
            }
            result = UnitValue.INSTANCE;
            break;
         default:
            Controller controller = (Controller) this.target;
            if (this.enabled) {
               ResettableSlot slot = controller.getSlot();
               // A controller without a slot is skipped quietly instead of failing.
               if (slot != null) {
                  ((ResettableSlotImpl) slot).put(UnitValue.INSTANCE);
               }
            }
            result = UnitValue.INSTANCE;
      }
      return result;
   }
}
