package unnamed;

public final class LazySingletonSupplier implements Supplier {
    /**
     * One shared supplier instance. The FirstLaunchFlags object is created in the constructor and
     * handed out through Lazy.
     */
    public static final LazySingletonSupplier DEFAULT = new LazySingletonSupplier();

    public final Lazy lazyValue;

    public LazySingletonSupplier() {
        FirstLaunchFlags obj = new FirstLaunchFlags();
        this.lazyValue = new Lazy(obj);
    }

    @Override // unnamed.Supplier
    public final Object get() {
        return (FirstLaunchFlags) this.lazyValue.get();
    }
}
