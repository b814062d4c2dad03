/*
 * Compose runtime subclass built from a Provider2; OooO00o wraps each value in a
 * CompoundButtonTintHelper together with whether that value is null.
 */
package unnamed;

public final class ObjectStateFactory extends androidx.compose.runtime.OooO {
   public ObjectStateFactory(Provider2 policy) {
      super(policy);
   }

   @Override
   public final CompoundButtonTintHelper OooO00o(Object value) {
      return new CompoundButtonTintHelper(this, value, value == null, null, false);
   }
}
