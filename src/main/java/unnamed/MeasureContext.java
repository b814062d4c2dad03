/*
 * Holds the inputs for text measurement: direction, density, font resolver and resource loader,
 * plus a converter built from density and direction.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class MeasureContext {
    public static MeasureContext cached;
    public final LayoutDirection direction;
    public final OptionSet density;
    public final FontResolver fontFamilyResolver;
    public float height;
    public final OptionSet converter;
    public final ResourceLoader resourceLoader;
    public float width;

    public MeasureContext(LayoutDirection direction, OptionSet density, FontResolver fontFamilyResolver, ResourceLoader resourceLoader) {
        this.direction = direction;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
        this.resourceLoader = resourceLoader;
        this.converter = OptionSets.withDirection(density, direction);
        // Width and height start as NaN, so every comparison against them is false until a caller
        // assigns real values.
        this.width = Float.NaN;
        this.height = Float.NaN;
    }
}
