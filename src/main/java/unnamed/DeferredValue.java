/*
 * Exposes a job's outcome as a value: awaitValue waits through the inherited await state, and
 * getDefaultValue reads the completion state without waiting. A state that is still in progress
 * fails, a failed state rethrows its stored cause, and any other state is unboxed into the result.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public class DeferredValue extends Accessor implements ValueDecoder {

    @Override
    public final Object awaitValue(final AwaitContinuation continuation) {
        final Object result = this.awaitState(continuation);
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }
    
    @Override
    public final Object getDefaultValue() {
        try {
            final Object o = this.getCompletionState();
            if (o instanceof StatusSource) {
                StateErrors.fail("This job has not completed yet");
                return null;
            }
            // The stored cause is thrown as is, so callers see the original exception type, not a
            // wrapper.
            if (o instanceof FailedState) {
                throw ((FailedState) o).cause;
            }
            return e54.unboxState(o);
        } catch (Throwable t) {
            // The generic cast is erased at runtime, so checked throwables pass through unchanged
            // without being declared or wrapped.
            throw rethrowUnchecked(t);
        }
    }
    
    public DeferredValue(final z10 coroutineContext, final boolean active) {
        super(coroutineContext, active);
    }

    // 以非受检方式重新抛出任意异常
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
