/*
 * A one-argument callback that cancels the captured CancellationSignal when it receives a non-null
 * Throwable, ignores null, and returns the unit value in both cases.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancelOnErrorLambda extends LambdaBase implements Function1 {
    final CancellationSignal $signal;

    public CancelOnErrorLambda(CancellationSignal cancellationSignal) {
        super(1);
        this.$signal = cancellationSignal;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        if (((Throwable) obj) != null) {
            this.$signal.cancel();
        }
        return UnitValue.INSTANCE;
    }
}
