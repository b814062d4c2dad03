/*
 * Supplies a fixed singleton density holder with left-to-right layout, a density and font scale of
 * 1, and the same packed center constant on every call.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class DefaultDensityScope implements DensityHolder {

    public static final DefaultDensityScope INSTANCE = new DefaultDensityScope();

    public static final LayoutDirection direction;
    public static final DensityValue density;

    static {
        direction = LayoutDirection.Ltr;
        density = new DensityValue(1f, 1f);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return direction;
    }

    @Override
    public final DensityScope getDensity() {
        return density;
    }

    @Override
    public final long getCenter() {
        return 9205357640488583168L;
    }
}
