/*
 * Zero-argument callback that returns the m82's OooO0Oo field as it is at each call, not a value
 * captured at construction.
 */
package unnamed;

public final class RegistryValueGetter extends jj1 implements o01 {
    final m82 outer;

    public RegistryValueGetter(m82 registry) {
        super(0);
        outer = registry;
    }

    @Override
    public Object invoke() {
        return outer.OooO0Oo;
    }
}
