/*
 * Immutable path segment for a move to a point; it passes 3 to PathSegment and compares by its two
 * float coordinates.
 */
package unnamed;

public final class MoveTo extends PathSegment {
   public final float targetY;
   public final float targetX;
   public MoveTo(float x, float y) {
      super(3);
      this.targetX = x;
      this.targetY = y;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MoveTo)) {
         return false;
      } else {
         MoveTo moveTo = (MoveTo)other;
         // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
         // matches Float.hashCode in hashCode.
         if (Float.compare(this.targetX, moveTo.targetX) != 0) {
            return false;
         } else {
            return Float.compare(this.targetY, moveTo.targetY) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.targetX) * 31 + Float.hashCode(this.targetY);
   }

   @Override
   public final String toString() {
      // For x 1.5 and y 2, the text starts "MoveTo(x=1.5, y=", and appendFloatChar adds the y
      // value and ')'.
      StringBuilder builder = (new StringBuilder("MoveTo(x=")).append(this.targetX).append(", y=");
      return TextBuilders.appendFloatChar(builder, this.targetY, ')');
   }
}
