/*
 * Cancellation exception that records a kind. Its fillInStackTrace installs a prebuilt empty trace
 * picked by that kind instead of capturing the current stack.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class KindedCancellationException extends CancellationException
{
    public final int kind;
    
    public KindedCancellationException(final String s, final int kind) {
        // super already invokes fillInStackTrace, while kind is still 0; every kind's trace is empty
        super(s);
        this.kind = kind;
    }
    
    @Override
    public final Throwable fillInStackTrace() {
        // Kind 0 uses SharedUtils' constant, kind 1 uses TraceConstants', and any other kind uses
        // StackTraces'; each call returns this.
        switch (this.kind) {
            default: {
                this.setStackTrace(StackTraces.EMPTY_STACK_TRACE);
                return this;
            }
            case 0: {
                this.setStackTrace(SharedUtils.EMPTY_STACK_TRACE);
                return this;
            }
            case 1: {
                this.setStackTrace(TraceConstants.EMPTY_STACK_TRACE);
                return this;
            }
        }
    }
}
