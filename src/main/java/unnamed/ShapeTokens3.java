/*
 * Holds one corner-size float, 24, which is set when the class is initialized.
 */
package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class ShapeTokens3 {
    public static final float CornerExtraExtraLarge;

    static {
        ShapeKeyTokens shapeKeyTokens = ShapeKeyTokens.CornerExtraExtraLarge;
        CornerExtraExtraLarge = (float) 24.0d;
    }
}
