/*
 * Declares a static defaultIndex of 0; the initializer also references
 * ShapeKeyTokens.CornerExtraExtraLarge, which loads that enum.
 */
package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class ShapeDefaults2 {
    public static final int defaultIndex;

    static {
        defaultIndex = 0;
        ShapeKeyTokens tokens = ShapeKeyTokens.CornerExtraExtraLarge;
    }
}
