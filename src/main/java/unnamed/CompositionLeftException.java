/*
 * Cancellation exception whose message depends on variant. Passing 1 gives the coroutine-scope
 * wording, and any other value gives the rememberCoroutineScope wording.
 */
package unnamed;

public final class CompositionLeftException extends KindedCancellationException {
    public CompositionLeftException(int variant) {
        super(
            switch (variant) {
                default -> "rememberCoroutineScope left the composition";
                case 1 -> "The coroutine scope left the composition";
            }, 1);
    }
}
