/*
 * Exposes a CoroutineContext to callers through a single getter.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

public interface CoroutineContextHolder {
    CoroutineContext getCoroutineContext();
}
