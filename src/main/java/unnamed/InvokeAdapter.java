/*
 * Holds ten arguments captured at construction and replays them into BaseCodec.render each time it
 * is invoked with a Composer, returning UnitValue.INSTANCE.
 */
package unnamed;

public final class InvokeAdapter implements SuspendFunction2 {

    public final Provider2 source;
    public final ChainedModifier target;
    public final boolean enabled;
    public final PainterSource callbacks;
    public final LongQuadruple options;
    public final FloatHolder policy;
    public final ItemDispatcher dispatcher;
    public final TriFunction executor;
    public final int startIndex;
    public final int endIndex;

    public InvokeAdapter(final Provider2 source, final ChainedModifier target, final boolean enabled, final PainterSource callbacks, final LongQuadruple options, final FloatHolder policy, final ItemDispatcher dispatcher, final TriFunction executor, final int startIndex, final int endIndex) {
        this.source = source;
        this.target = target;
        this.enabled = enabled;
        this.callbacks = callbacks;
        this.options = options;
        this.policy = policy;
        this.dispatcher = dispatcher;
        this.executor = executor;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    /**
     * obj must be a Composer and obj2 an Integer, or the casts throw; the getClass call makes a
     * null obj2 throw before rendering, and its value is not otherwise used.
     */
    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // startIndex | 1 forces the lowest bit on before updateChangedFlags, so 4 becomes 5 and 5
        // stays 5.
        BaseCodec.render(this.source, this.target, this.enabled, this.callbacks, this.options, this.policy, this.dispatcher, this.executor, composer, ComposeUtils2.updateChangedFlags(this.startIndex | 1), this.endIndex);
        return UnitValue.INSTANCE;
    }
}
