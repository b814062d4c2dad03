/*
 * Zero-argument function that forwards to one of five static ValueProvider accessors, picked by
 * kind and applied to the stored provider.
 */
package unnamed;

public final class DelegatingInvoker implements NoArgFunction {
   public final int kind;
   public final ValueProvider provider;

   @Override
   public final Object invoke() {
      ValueProvider provider = this.provider;
      switch (this.kind) {
         case 0:
            return ValueProvider.getFirstValue(provider);
         case 1:
            return ValueProvider.getSecondValue(provider);
         case 2:
            return ValueProvider.getThirdValue(provider);
         case 3:
            return ValueProvider.getFourthValue(provider);
         // Kind 4 and every value outside 0 to 3, negatives included, reach the fifth accessor.
         default:
            return ValueProvider.getFifthValue(provider);
      }
   }

   public DelegatingInvoker(ValueProvider provider, int kind) {
      this.kind = kind;
      this.provider = provider;
   }
}
