/*
 * Forwards density and font-scale reads to whichever holder is currently set, so the values follow
 * any later swap of that holder. It also builds scopes around a creator function and remembers the
 * most recent one.
 */
package unnamed;

public final class DensityScopeDelegate implements DensityScope {
    /**
     * Must be set before getDensity or getFontScale is called, or those calls throw a
     * NullPointerException.
     */
    public DensityHolder density;
    public DensityScopeImpl lastScope;

    @Override
    public final float getDensity() {
        return this.density.getDensity().getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.density.getDensity().getFontScale();
    }

    public final DensityScopeImpl createScope(Function1 creator) {
        DensityScopeImpl densityScope = new DensityScopeImpl();
        densityScope.creator = creator;
        this.lastScope = densityScope;
        return densityScope;
    }
}
