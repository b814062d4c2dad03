package unnamed;

public final class DoubleCheckProvider implements InstanceProvider {

    /**
     * Sentinel marking that no value has been obtained from the delegate yet.
     */
    public static final Object UNINITIALIZED = new Object();

    /**
     * The delegate provider that will be used to initialize this single instance.
     * Once it has been used, we clear our reference to the delegate so that it can be
     * garbage-collected.
     */
    public volatile InstanceProvider delegate;

    /**
     * The value returned from the delegate. Set to {@link #UNINITIALIZED} until we've initialized.
     */
    public volatile Object cachedValue = UNINITIALIZED;

    public DoubleCheckProvider(InstanceProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        // A local variable is taken to avoid a volatile read in the fast path.
        Object result = this.cachedValue;
        Object provided;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = this.cachedValue;
                if (result == UNINITIALIZED) {
                    provided = this.delegate.get();
                    this.cachedValue = provided;
                    this.delegate = null;

                    return provided;
                }
            }
            return result;
        }

        return result;
    }
}
