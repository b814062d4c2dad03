/*
 * Wraps a coroutine context as a scope object, handing it back unchanged on request and printing
 * it as CoroutineScope(coroutineContext=...) for debugging.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

public final class ContextScope implements CoroutineContextHolder {
    public final CoroutineContext coroutineContext;

    public ContextScope(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CoroutineScope(coroutineContext=");
        sb.append(this.coroutineContext);
        sb.append(')');
        return sb.toString();
    }
}
