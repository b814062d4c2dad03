/*
 * An Emitter that ignores the value and continuation and rethrows the throwable it was built with,
 * so checked throwables pass through undeclared.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public final class ExceptionEmitter implements Emitter {
    public ExceptionEmitter(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final Object emit(Object t, Continuation cont) {
        // sneakyThrow always throws, so this outer throw is never reached; it only lets the method
        // end without returning a value.
        throw sneakyThrow(this.throwable);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final Throwable throwable;
}
