/*
 * Holds CORNER_DEFAULT, set to 0 in the static initializer, which also loads
 * ShapeKeyTokens.CornerExtraExtraLarge.
 */
package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class ShapeDefaults3 {
   public static final int CORNER_DEFAULT;

   static {
      CORNER_DEFAULT = 0;
      ShapeKeyTokens tokens = ShapeKeyTokens.CornerExtraExtraLarge;
   }
}
