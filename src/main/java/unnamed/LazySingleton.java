/*
 * Shared provider whose get returns the value of a Lazy built around a SingletonData, cast to that
 * type.
 */
package unnamed;

public final class LazySingleton implements Provider {
    public static final LazySingleton INSTANCE = new LazySingleton();
    public final Lazy lazyValue = new Lazy(new SingletonData());

    @Override
    public final Object get() {
        return (SingletonData) this.lazyValue.get();
    }
}
