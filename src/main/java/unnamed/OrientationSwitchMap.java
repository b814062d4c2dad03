/*
 * Builds once an int array indexed by Orientation ordinal with Vertical as 1 and Horizontal as 2,
 * so code can switch on those numbers.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public abstract class OrientationSwitchMap {
   public static final int[] $SwitchMap$androidx$compose$foundation$gestures$Orientation;

   static {
      // Any orientation not assigned below stays 0.
      int[] map = new int[Orientation.values().length];
      // Constants missing from the runtime enum are skipped.
      try {
         map[Orientation.Vertical.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[Orientation.Horizontal.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$androidx$compose$foundation$gestures$Orientation = map;
   }
}
