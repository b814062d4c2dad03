/*
 * A cancellation exception whose stack trace is set by hand instead of being captured. Mode 0 gets
 * a new zero-length array; any other mode gets the shared ComposeUtils2.EMPTY_STACK_TRACE.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class EmptyStackCancellation extends CancellationException {
    public final int mode;

    public EmptyStackCancellation(String message, int mode) {
        super(message);
        this.mode = mode;
    }

    /**
     * Does not call super, so the frames at the throw site are never recorded.
     */
    @Override
    public final Throwable fillInStackTrace() {
        StackTraceElement[] trace;
        switch (mode) {
            default:
                trace = ComposeUtils2.EMPTY_STACK_TRACE;
                break;
            case 0:
                trace = new StackTraceElement[0];
                break;
        }
        setStackTrace(trace);
        return this;
    }
}
