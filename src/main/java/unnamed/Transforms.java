/*
 * Provides a shared default cache policy and a factory that turns an optional callable into a flow
 * object.
 */
package unnamed;

public abstract class Transforms {

    public static final BoundedCache DEFAULT_POLICY;
    static {
        Buffer2 buffer = new Buffer2(2);
        // Built once when the class loads, around a Buffer2 made with 2.
        DEFAULT_POLICY = new BoundedCache(
                buffer);
    }

    /**
     * Returns the empty result for a null callable, otherwise wraps the callable with the options.
     */
    public static final ChainedModifier asFlow(Options options, HashedCallable other) {
        ChainedModifier flows;
        // A null callable gives the shared empty flow. A non-null one is wrapped in a MappingFlow
        // together with the options.
        if (other == null) {
            flows = EmptyFlow.INSTANCE;
        } else if (other instanceof HashedCallable) {
            flows = new MappingFlow(options, (HashedCallable) other);
        } else {
            ComposeLambda sharedImpl = new ComposeLambda((HashedCallable) other , 3, options);
            flows = new ScopedWrapper(sharedImpl);
        }

        return flows;
    }
}
