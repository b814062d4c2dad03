/*
 * Power curve on non-negative inputs: mode 0 takes the exponent-th root, any other mode raises the
 * input to the exponent.
 */
package unnamed;

public final class PowerCurve implements DoubleTransform {
   public final double exponent;
   public final int mode;

   @Override
   public final double apply(double x) {
      if (this.mode == 0) {
         // Negative inputs clamp to 0 in both modes. Example with exponent 2: mode 0 maps 9 to 3,
         // other modes map 3 to 9.
         if (x < 0.0D) {
            x = 0.0D;
         }

         return Math.pow(x, 1.0D / this.exponent);
      } else {
         if (x < 0.0D) {
            x = 0.0D;
         }

         return Math.pow(x, this.exponent);
      }
   }

   public PowerCurve(double exponent, int mode) {
      this.mode = mode;
      this.exponent = exponent;
   }
}
