/*
 * Given a density scope, builds a circle shape from that scope's size and hands the stored action,
 * enabled flag, shape and a filter to the scope as a layer draw action.
 */
package unnamed;

public final class ExpandFunction implements Function1 {
    public final long timeout;
    public final Provider2 action;
    public final boolean enabled;

    public ExpandFunction(long j, Provider2 provider2, boolean z) {
        this.timeout = j;
        this.action = provider2;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj) {
        DensityScopeDelegate densityScopeDelegate = (DensityScopeDelegate) obj;
        // The high 32 bits of the packed size hold a float's raw bits, and half of that float is
        // the circle radius; e.g. 48f gives a radius of 24f.
        HostProvider hostProvider = CompatUtils.createCircleShape(densityScopeDelegate, Float.intBitsToFloat((int) (densityScopeDelegate.density.getPackedSize() >> 32)) / 2.0f);
        BlendModeColorFilter2 blendModeColorFilter2 = new BlendModeColorFilter2(5, this.timeout);
        return densityScopeDelegate.createScope(new LayerDrawAction(this.action, this.enabled, hostProvider, blendModeColorFilter2));
    }
}
