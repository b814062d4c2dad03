/*
 * Value type wrapping a single HorizontalBias, with equality and a readable string based on that
 * wrapped value.
 */
package unnamed;

public final class HorizontalCrossAxisAlignment {
   public final HorizontalBias horizontal;

   public HorizontalCrossAxisAlignment(HorizontalBias horizontal) {
      this.horizontal = horizontal;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HorizontalCrossAxisAlignment)) {
         return false;
      } else {
         HorizontalCrossAxisAlignment alignment = (HorizontalCrossAxisAlignment) other;
         return ObjectsUtil.equal(this.horizontal, alignment.horizontal);
      }
   }

   @Override
   public final int hashCode() {
      // Hashes only the bias float of horizontal, while equals compares the whole HorizontalBias
      // through ObjectsUtil.equal.
      return Float.hashCode(this.horizontal.bias);
   }

   @Override
   public final String toString() {
      return "HorizontalCrossAxisAlignment(horizontal=" + this.horizontal + ')';
   }
}
