/*
 * Serialized form of a coroutine context that keeps the context's elements as an array. On
 * deserialization readResolve returns a rebuilt CoroutineContext in place of this holder. It
 * builds it by folding each element into EmptyCoroutineContext with plus, in array order.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import java.io.Serializable;

public final class SerializedChain implements Serializable {
    /**
     * Fixed at zero so that a change to the class does not alter the stream's version check.
     */
    private static final long serialVersionUID = 0L;
    private final CoroutineContext[] elements;

    public SerializedChain(CoroutineContext[] coroutineContextArr) {
        this.elements = coroutineContextArr;
    }

    private final Object readResolve() {
        CoroutineContext[] coroutineContextArr = this.elements;
        CoroutineContext coroutineContext = EmptyCoroutineContext.INSTANCE;
        // An empty array resolves to EmptyCoroutineContext itself.
        for (CoroutineContext coroutineContext2 : coroutineContextArr) {
            coroutineContext = coroutineContext.plus(coroutineContext2);
        }
        return coroutineContext;
    }
}
