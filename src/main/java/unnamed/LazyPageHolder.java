/*
 * Exposes one shared instance whose get returns the HeldInstance wrapped in an oo3 at
 * construction. warmUp calls get once, and getClass on the result throws if it is null.
 */
package unnamed;

public final class LazyPageHolder implements lo3 {
    public static final LazyPageHolder INSTANCE;

    public final oo3 lazyInstance;

    public LazyPageHolder() {
        HeldInstance instance1 = new HeldInstance();

        oo3 lazy = new oo3(instance1);

        lazyInstance = lazy;
    }

    public static void warmUp() {
        ((HeldInstance) INSTANCE.get()).getClass();
    }

    @Override
    public final Object get() {
        return (HeldInstance) lazyInstance.get();
    }

    static {
        INSTANCE = new LazyPageHolder();
    }
}
