/*
 * Composable lambda that captures a row layout's state, scope, items, measure block, reverse flag,
 * callback and handler, and on each invocation with a composer forwards all of them to
 * ComposeUtils2.layoutContent.
 */
package unnamed;

public final class RowLayoutAction implements SuspendFunction2 {
    public final ChainedModifier source;
    public final LayoutStateHolder state;
    public final ListStateHolder lazyState;
    public final ScopeHolder scope;
    public final VerticalBias items;
    public final MeasureBlock measure;
    public final boolean reverse;
    public final LayoutCallback callback;
    public final q01 handler;

    public RowLayoutAction(ChainedModifier source, LayoutStateHolder state, ListStateHolder lazyState, ScopeHolder scope, VerticalBias items, MeasureBlock measure, boolean reverse, LayoutCallback callback, q01 handler, int flags) {
        this.source = source;
        this.state = state;
        this.lazyState = lazyState;
        this.scope = scope;
        this.items = items;
        this.measure = measure;
        this.reverse = reverse;
        this.callback = callback;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        CallContext composer = (CallContext)composerArg;
        // The mask passed on is recomputed on each call from the constant 24583 through
        // changedFlags, not taken from changedArg.
        int changed = ComposeUtils2.changedFlags(24583);
        ComposeUtils2.layoutContent(this.source, this.state, this.lazyState, this.scope, this.items, this.measure, this.reverse, this.callback, this.handler, composer, changed);
        // The shared v24.OooO00o value is returned once layout content has been emitted.
        return v24.OooO00o;
    }
}
