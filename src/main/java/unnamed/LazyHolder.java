/*
 * Shared Provider whose get returns the value of a Lazy built around a LazyValue in the
 * constructor, cast to LazyValue.
 */
package unnamed;

public final class LazyHolder implements Provider {
    public static final LazyHolder INSTANCE = new LazyHolder();
    public final Lazy lazy;

    public LazyHolder() {
        LazyValue instance = new LazyValue();
        Lazy lazyDelegate = new Lazy(instance);
        this.lazy = lazyDelegate;
    }

    @Override
    public final Object get() {
        return (LazyValue) this.lazy.get();
    }
}
