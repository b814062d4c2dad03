/*
 * Exposes a constant default shape index of 0, set in a static initializer.
 */
package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class ShapeTokens {
    public static final int DefaultShapeIndex;

    static {
        DefaultShapeIndex = 0;
        ShapeKeyTokens tokens = ShapeKeyTokens.CornerExtraExtraLarge;
    }

}
