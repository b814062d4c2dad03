/*
 * Size settings with fixed defaults for border width, minimum size, maximum height and corner
 * radius. Implementations must supply the remaining three values.
 */
package unnamed;

public interface SizeConfig {
    default float getBorderWidth() {
        return 2.0f;
    }

    default long getMinSize() {
        // The 48 by 48 minimum is packed into one long by packFloats.
        return ComposeUtils2.packFloats(48.0f, 48.0f);
    }

    default float getMaxHeight() {
        return Float.MAX_VALUE;
    }

    default float getCornerRadius() {
        return 16.0f;
    }

    long getPrimarySize();
    long getSecondarySize();
    float getAspectRatio();
}
