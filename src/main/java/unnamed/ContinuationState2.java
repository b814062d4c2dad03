/*
 * Two shared continuation instances differ only by kind. Kind 0 (COMPLETED) throws
 * IllegalStateException from getContext and resumeWith, and returns that same message from
 * toString. Any other kind, including EMPTY with kind 1, reports the empty coroutine context,
 * silently ignores resumption and uses the default toString.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ContinuationState2 implements Continuation {
    public static final ContinuationState2 COMPLETED;
    public static final ContinuationState2 EMPTY;
    /**
     * The switches below test only for 0, so any nonzero kind behaves exactly like EMPTY.
     */
    public final int kind;

    static {
        COMPLETED = new ContinuationState2(0);
        EMPTY = new ContinuationState2(1);
    }

    public ContinuationState2(int kind) {
        this.kind = kind;
    }

    private final void ignore(Object result) {}

    @Override
    public final CoroutineContext getContext() {
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return EmptyCoroutineContext.INSTANCE;
        }
    }

    @Override
    public final void resumeWith(Object result) {
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                // Resuming a non-completed instance discards the result without any effect.
                return;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return "This continuation is already complete";
            default:
                return super.toString();
        }
    }
}
