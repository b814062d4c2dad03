package unnamed;
import kotlin.coroutines.Continuation;

/**
 * Single-method interface for passing values onward, one call per value.
 */
public interface Emitter {

    /**
     * Emits a single value, resuming through the given continuation if the call suspends.
     *
     * @param value the value to emit
     * @param continuation the continuation for the suspension
     */
    Object emit(Object value, Continuation continuation);
}
