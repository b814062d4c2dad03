/*
 * A lazy layout host that holds a state holder and an item list. The constructor creates both
 * before running the configuration block on itself, so the block sees initialized fields.
 */
package unnamed;

public final class LazyLayoutHost extends androidx.compose.foundation.lazy.layout.OooO0O0 implements ScreenContext {
    public static final ComposeLambdaDispatcher DEFAULTS;
    public final LayoutStateHolder stateHolder;
    public final ItemIntervalList itemProvider;

    static {
        DEFAULTS = new ComposeLambdaDispatcher(11, (byte) 0);
    }

    public LazyLayoutHost(ReceiverBlock block) {
        this.stateHolder = new LayoutStateHolder(this);
        this.itemProvider = new ItemIntervalList();
        block.invoke(this);
    }

    @Override
    public final ItemIntervalList OooO0O0() {
        return itemProvider;
    }
}
