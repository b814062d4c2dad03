/*
 * A cancellation exception that carries the timeout coroutine behind it. That field is transient,
 * so it is left out of Java serialization.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException {
    public final transient TimeoutCoroutine reason;

    public JobCancellationException(String str, TimeoutCoroutine timeoutCoroutine) {
        super(str);
        this.reason = timeoutCoroutine;
    }
}
