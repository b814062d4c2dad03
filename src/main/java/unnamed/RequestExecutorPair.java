/*
 * Pairs a Glide request callback with an Executor. Equality and hashing look only at the callback.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class RequestExecutorPair {
    public final com.bumptech.glide.request.OooO00o callback;
    public final Executor executor;

    public RequestExecutorPair(com.bumptech.glide.request.OooO00o callback, Executor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof RequestExecutorPair) {
            // Callbacks are compared by identity and executors are ignored, so two pairs holding
            // the same callback with different executors are equal.
            return this.callback == ((RequestExecutorPair) obj).callback;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash depends only on the callback, which keeps it consistent with equals.
        return this.callback.hashCode();
    }
}
