/*
 * Resolver that ignores the scope map and returns the value of a lazy holder built from the given
 * initializer.
 */
package unnamed;

public final class LazyValueAdapter implements Resolver {
    public final LazyHolder lazyValue;

    public LazyValueAdapter(NoArgFunction initializer) {
        this.lazyValue = CollectionHelpersKt.lazy(initializer);
    }

    @Override
    public final Object resolve(ScopeMap map) {
        Object value = this.lazyValue.getValue();
        return value;
    }
}
