/*
 * Pairs a bounds supplier with a cancellable continuation and formats both for debug output.
 * toString calls boundsProvider.invoke() on every call, so the printed bounds are those at print
 * time, not at construction.
 */
package unnamed;

public final class RequestEntry {
    public final BoundsProvider boundsProvider;
    public final CancellableContinuation continuation;

    @Override
    public final String toString() {
        CancellableContinuation cancellableContinuation = this.continuation;

        // Adds the coroutine name as [name] when the context has an ELEMENT_KEY element. Example:
        // Request@1f3a(currentBounds()=..., continuation=...), with the hash in lowercase,
        // unpadded hex.
        if (cancellableContinuation.context.get(ContextKeys.ELEMENT_KEY) == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("Request@");

            // hashCode is not overridden, so this is Object's identity hash. Integer.toString with
            // radix 16 keeps the sign, e.g. -255 becomes -ff.
            int hashCode = hashCode();
            Lists.checkRadix(16);
            String hexString = Integer.toString(hashCode, 16);

            sb.append(hexString);
            sb.append("(currentBounds()=");
            sb.append(boundsProvider.invoke());
            sb.append(", continuation=");
            sb.append(cancellableContinuation);
            sb.append(")");
            return sb.toString();
        } else {
            // The element under ELEMENT_KEY is cast to CoroutineName, so any other element type
            // there makes toString throw ClassCastException.
            return "Request@" + Integer.toString(hashCode(), 16)
                    + "[" + ((kotlinx.coroutines.CoroutineName) cancellableContinuation.context.get(ContextKeys.ELEMENT_KEY)).getName() + "]"
                    + "(currentBounds()=" + boundsProvider.invoke()
                    + ", continuation=" + cancellableContinuation + ")";
        }
    }

    public RequestEntry(
            BoundsProvider boundsProvider,
            CancellableContinuation continuation
    ) {
        this.boundsProvider = boundsProvider;
        this.continuation = continuation;
    }

}
