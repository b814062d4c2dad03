/*
 * Constants naming the Material 3 color scheme roles used here: primary and secondary container.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class ThemeColorTokens {
    public static final ColorSchemeKeyTokens PRIMARY_COLOR = ColorSchemeKeyTokens.Primary;
    /**
     * Assigned in the static initializer below instead of inline.
     */
    public static final ColorSchemeKeyTokens SECONDARY_CONTAINER_COLOR;

    static {
        // The shape token read here is not kept in any field.
        ShapeKeyTokens sk = ShapeKeyTokens.CornerExtraExtraLarge;
        SECONDARY_CONTAINER_COLOR = ColorSchemeKeyTokens.SecondaryContainer;
    }
}
