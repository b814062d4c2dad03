/*
 * Flow that collects its upstream through a TransformCollector, sharing with it a mutable
 * reference that starts at an uninitialized marker.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CollectTransform implements Flow {
    public final Flow upstream;

    public CollectTransform(Flow flow) {
        this.upstream = flow;
    }

    @Override
    public final Object collect(Emitter collector, Continuation continuation) {
        // A new ref is made on each collect call, so separate collections never share this state.
        final MutableIntRef ref = new MutableIntRef();
        ref.element = BaseStatusBarStyle.UNINITIALIZED;
        final TransformCollector flowCollector = new TransformCollector(this, ref, collector);
        final Object collect = this.upstream.collect(flowCollector, continuation);
        // The suspension marker is passed through so the caller suspends; any other result
        // completes as Unit.
        return CoroutineSingletons.COROUTINE_SUSPENDED == collect ? collect : UnitValue.INSTANCE;
    }
}
