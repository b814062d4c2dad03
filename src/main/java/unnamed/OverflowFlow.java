/*
 * Flow that keeps an upstream TaskExecutor and collects by running a CollectCoroutine inside a new
 * coroutine scope. fuse returns a new OverflowFlow with the same upstream and source flow but the
 * given context, int and BufferOverflow, so fusing leaves this instance unchanged.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;

public final class OverflowFlow extends FlowBase {
    public final TaskExecutor upstream;

    public OverflowFlow(TaskExecutor upstream, Flow flow, CoroutineContextRef coroutineContextRef, int i, BufferOverflow bufferOverflow) {
        super(flow, coroutineContextRef, i, bufferOverflow);
        this.upstream = upstream;
    }

    @Override
    public final Object collect(Emitter emitter, Continuation2 continuation) {
        Object coroutineScope = ChannelFactory.coroutineScope(new CollectCoroutine(this, emitter, null), continuation);
        // Passes the suspension marker through when the scope suspends; otherwise collection has
        // finished and Unit is returned.
        return coroutineScope == CoroutineSingletons.COROUTINE_SUSPENDED ? coroutineScope : Unit.INSTANCE;
    }

    @Override
    public final FusedFlow fuse(CoroutineContextRef coroutineContextRef, int i, BufferOverflow bufferOverflow) {
        return new OverflowFlow(this.upstream, this.flow, coroutineContextRef, i, bufferOverflow);
    }
}
