/*
 * Holds the default shape key, the full corner token.
 */
package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class ShapeTokens2 {
    public static final ShapeKeyTokens DefaultShape = ShapeKeyTokens.CornerFull;
}
