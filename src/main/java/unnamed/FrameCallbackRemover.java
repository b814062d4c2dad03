/*
 * A one-argument function that, when invoked, removes the stored frame callback from the frame
 * awaiter's choreographer. It ignores its argument and returns the unit value.
 */
package unnamed;

import android.view.Choreographer;

public final class FrameCallbackRemover extends LambdaBase implements Function1 {
    final FrameAwaiter frameAwaiter;
    final Choreographer.FrameCallback callback;

    public FrameCallbackRemover(FrameAwaiter frameAwaiter, FrameAwaiterCallback frameCallback) {
        // Declares an arity of one to the base class.
        super(1);
        this.frameAwaiter = frameAwaiter;
        this.callback = frameCallback;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        this.frameAwaiter.choreographer.removeFrameCallback(this.callback);
        return UnitValue.INSTANCE;
    }
}
